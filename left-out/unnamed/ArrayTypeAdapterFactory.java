/*
 * Supplies an adapter only for array types, either a GenericArrayType or a Class whose isArray is
 * true, and returns null for anything else. The element adapter comes from gson.getAdapter on the
 * component type and is passed along with that type's raw class.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class ArrayTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Type type = typeToken.type;
        boolean isGenericArray = type instanceof GenericArrayType;
        if (!isGenericArray && (!(type instanceof Class) || !((Class) type).isArray())) {
            return null;
        }
        Type genericComponentType = isGenericArray ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType();
        return new ArrayTypeAdapter(gson, gson.getAdapter(new TypeToken<>(genericComponentType)), Types.getRawType(genericComponentType));
    }
}
