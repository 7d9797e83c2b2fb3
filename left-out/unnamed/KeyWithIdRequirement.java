/*
 * Key object holding parameters, the output prefix derived from them and an optional id
 * requirement. create ties the variant to the id: TINK needs an id and gets a five-byte prefix,
 * while NO_PREFIX must have none and gets an empty prefix. The public constructor stores its
 * arguments without these checks.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class KeyWithIdRequirement extends KeyBase {
    public final KeyParams parameters;
    public final OutputPrefix outputPrefix;
    public final Integer idRequirement;

    public KeyWithIdRequirement(KeyParams parameters, OutputPrefix outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    /**
     * Creates a new instance of {@code KeyWithIdRequirement}.
     *
     * @param parameters not null
     * @param idRequirement non null if and only if Variant is TINK.
     */
    public static KeyWithIdRequirement create(KeyParams parameters,
                                              Integer idRequirement) throws GeneralSecurityException {
        OutputPrefix outputPrefix;
        if (parameters.variant == UnlockCall.TINK) {
            if (idRequirement == null) {
                throw new GeneralSecurityException("For given Variant TINK the value of idRequirement must be non-null");
            }
            // The prefix is byte 0x01 followed by the id in big-endian order, ByteBuffer's
            // default; id 5 gives 01 00 00 00 05.
            ByteBuffer buffer = ByteBuffer.allocate(5);
            byte[] outputPrefixByteArr = buffer.put((byte) 1).putInt(idRequirement.intValue()).array();
            outputPrefix = OutputPrefix.copyFrom(outputPrefixByteArr);
        } else if (parameters.variant == UnlockCall.NO_PREFIX) {
            if (idRequirement != null) {
                throw new GeneralSecurityException("For given Variant NO_PREFIX the value of idRequirement must be null");
            }
            outputPrefix = OutputPrefix.copyFrom(new byte[0]);
        } else {
            // Any variant other than the two handled above is rejected with an exception.
            throw new GeneralSecurityException("Unknown Variant: ".concat(String.valueOf(parameters.variant)));
        }
        return new KeyWithIdRequirement(parameters, outputPrefix, idRequirement);
    }

    @Override
    public Integer getIdRequirement() {
        return idRequirement;
    }

    @Override
    public Params getParameters() {
        return parameters;
    }

    @Override
    public OutputPrefix getOutputPrefix() {
        return outputPrefix;
    }
}
