/*
 * Each invoke() returns the result of one of three static calls on the stored source, chosen by
 * kind. Kinds 0 and 1 each pick their own call, and any other kind uses the third.
 */
package unnamed;

import com.ironsource.A;

public final class ValueSupplier implements ValueProvider {
   public final int kind;
   public final A source;

   public ValueSupplier(A source, int kind) {
       this.kind = kind;
       this.source = source;
   }

   @Override
   public final Object invoke() {
       switch (this.kind) {
           case 0:
               return A.l(this.source);
           case 1:
               return A.o(this.source);
           // Covers every kind other than 0 and 1, including negative values.
           default:
               return A.p(this.source);
       }
   }
}
