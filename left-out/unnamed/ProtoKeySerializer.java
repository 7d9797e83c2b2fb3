/*
 * Converts ChaCha20-Poly1305 and ECDSA key material and parameters between in-memory objects and
 * serialized proto records identified by a type URL, and also supplies ciphers and empty
 * collections. One class fills several factory roles, and the final kind field picks the branch in
 * each method. An instance is therefore built for one role, and a kind that does not match a
 * method's ChaCha20-Poly1305 case (10 to 13) takes that method's ECDSA branch, while newCollection
 * maps kinds 16 to 23 to container types. The static throw helpers let callers raise exceptions,
 * checked ones included, with a single call.
 */
package unnamed;

import java.io.EOFException;
import java.security.GeneralSecurityException;
import java.security.spec.ECPoint;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.Cipher;

public final class ProtoKeySerializer implements
	ParametersSerializer, KeySerializer, PrimitiveFactory, CollectionFactory, KeyParser, KeyTypeRegistrar {


  /**
   * Selects the branch taken by every switch below; it is set once at construction and cannot
   * change afterwards.
   */
  public final int kind;

  public ProtoKeySerializer(int kind) {
    this.kind = kind;
  }

  /**
   * EOFException is checked, so it is routed through sneakyThrow to leave a method that has no
   * throws clause; the throw keyword in front tells the compiler that control ends here.
   */
  public static void throwEofException() {
    try {
      throw new EOFException();
    } catch (Throwable ex) {
      throw sneakyThrow(ex);
    }
  }

  public static void throwIllegalArgumentWithChar(int i, int b, String prefix) {
    StringBuilder sb = new StringBuilder(prefix);
    // The int is appended as decimal digits and b as a single char, so i=3 and b=65 after prefix
    // "x" give "x3A".
    sb.append(i).append((char) b);
    throw new IllegalArgumentException(sb.toString());
  }

  public static void throwEofNotFound(long limit, Object content) {
    try {
      // The message embeds the limit and the string form of content, and the escaped backslash
      // makes the text begin with a literal backslash-n.
      String message = "\\n not found: limit=" + limit + " content=" + content + "";
      throw new EOFException(message);
    } catch (Throwable ex) {
      throw sneakyThrow(ex);
    }
  }

  public static void throwAssertion(Object detail) {
    throw new AssertionError(detail);

  }

  public static void throwWithDetail(Object detail, String prefix) {
    // detail must be non-null because its toString is called directly, unlike string
    // concatenation, which would print "null".
    throw new ParseException(new StringBuilder(prefix).append(detail.toString()).toString());
  }

  public static void throwIllegalArgument(String prefix) {
    throw new IllegalArgumentException(prefix);
  }

  public static void throwIllegalArgumentWithValues(String prefix, Object o1, Object o2, Object o3) {
    // The three values are appended with no separators, so prefix "a" with 1, 2, 3 yields "a123".
    throw new IllegalArgumentException(new StringBuilder(prefix).append(o1).append(o2).append(o3).toString());

  }

  public static void throwIllegalArgumentFor(Object v) {
    throw new IllegalArgumentException(v.toString());
  }

  public static void throwIndexOutOfBounds(String msg) {
    throw new IndexOutOfBoundsException(msg);
  }

  public static void throwIllegalState(String message) {
    throw new IllegalStateException(message);
  }

  /**
   * Unlike the other helpers, this one declares its checked Exception, so callers must handle or
   * declare it.
   */
  public static void throwException(String message) throws Exception {
    throw new Exception(message);
  }

  @Override
  public ProtoParameters parseParameters(ProtoSerialization serialization) throws GeneralSecurityException {
    // Kind 11 reads ChaCha20-Poly1305 parameters, and every other kind reads ECDSA parameters.
    switch (this.kind) {
      case 11:
        ProtoKeyProto protoKey = (ProtoKeyProto) serialization.protoKey;
        if (protoKey.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
          try {
            // The parsed format is discarded: parsing only confirms that the value is a
            // well-formed format message, and the output prefix type alone decides the parameters.
            ChaCha20Poly1305KeyFormatProto.parseFrom(protoKey.getValue(), ExtensionRegistries.empty());
          } catch (InvalidProtoException e) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
          }
          ChaChaParameters chaChaParameters = ProtoEnumConverter.fromProto(protoKey.getOutputPrefixType());
          return new ChaCha20Poly1305Parameters(chaChaParameters);
        }
        Checks.throwWithPrefix(protoKey.getTypeUrl(), "Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ");
        return null;
      default:
        protoKey = (ProtoKeyProto) serialization.protoKey;
        if (protoKey.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey")) {
          EcdsaPrivateKeyProto privKey;
          try {
            // ECDSA parameters are read from the params field of a private key message carried in
            // the value, and the record's output prefix type supplies the variant.
            privKey = EcdsaPrivateKeyProto.parseFrom(protoKey.getValue(), ExtensionRegistries.empty());
          } catch (InvalidProtoException e) {
            throw new GeneralSecurityException("Parsing EcdsaParameters failed: ", e);
          }
          ConcreteEcsdaKeyBuilder builder = ConcreteEcsdaKey.builder();
          builder.curve = EcdsaProtoUtil.curveFromProto(privKey.getParams().getCurve());
          builder.hashType = EcdsaProtoUtil.hashFromProto(privKey.getParams().getHashType());
          builder.encoding = EcdsaProtoUtil.encodingFromProto(privKey.getParams().getEncoding());
          builder.variant = EcdsaProtoUtil.variantFromProto(protoKey.getOutputPrefixType());
          return builder.build();
        }
        Checks.throwWithPrefix(protoKey.getTypeUrl(), "Wrong type URL in call to EcdsaProtoSerialization.parseParameters: ");
    }
    return null;
  }

  @Override
  public ProtoKeyData serializeKey(KeyData key) throws GeneralSecurityException {
    // Kind 12 serializes a ChaCha20-Poly1305 key, and any other kind treats the key as an ECDSA
    // public key.
    switch (this.kind) {
      case 12:
        ChaCha20Poly1305KeyData chaChaKey = (ChaCha20Poly1305KeyData) key;
        ProtoMessageBuilder keyBuilder = ChaCha20Poly1305KeyProto.newBuilder();
        byte[] keyBytes = ((SecretBytes) chaChaKey.keyHolder.delegate).toByteArray();
        // The whole key array, from offset 0 through its length, becomes the proto byte value.
        ProtoBytes keyVal = ByteStringReader.copyFrom(keyBytes, 0, keyBytes.length);
        keyBuilder.clear();
        ChaCha20Poly1305KeyProto.setKeyValue((ChaCha20Poly1305KeyProto) keyBuilder.instance, keyVal);
        ProtoMessage message = keyBuilder.build();
        ProtoBytes serializedKey = message.toByteString();
        OutputPrefixType prefix = ProtoEnumConverter.toProto(chaChaKey.parameters.chaChaParameters);
        Integer idRequirement = chaChaKey.idRequirement;
        // SYMMETRIC marks secret key material, in contrast to the ASYMMETRIC_PUBLIC tag used by
        // the ECDSA branch.
        return ProtoKeyData.create("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", serializedKey, KeyMaterialType.SYMMETRIC, prefix, idRequirement);
      default:
        EcdsaPublicKeyValue publicKey = (EcdsaPublicKeyValue) key;
        EcdsaPublicKeyProto pubProto = EcdsaProtoUtil.toPublicKeyProto(publicKey);
        ProtoBytes serializedPublicKey = pubProto.toByteString();
        OutputPrefixType outputPrefixType = EcdsaProtoUtil.variantToProto(publicKey.parameters.variant);
        Integer publicIdRequirement = publicKey.idRequirement;
        return ProtoKeyData.create("type.googleapis.com/google.crypto.tink.EcdsaPublicKey", serializedPublicKey, KeyMaterialType.ASYMMETRIC_PUBLIC, outputPrefixType, publicIdRequirement);
    }
  }

  @Override
  public ProtoSerialization serializeParameters(ProtoParameters parameters) {
    // Kind 10 writes ChaCha20-Poly1305 parameters and every other kind writes ECDSA parameters,
    // mirroring the branches of parseParameters.
    switch (this.kind) {
      case 10:
        ChaCha20Poly1305Parameters chaChaParameters = (ChaCha20Poly1305Parameters) parameters;
        ProtoKeyBuilder keyBuilder = ProtoKeyProto.newBuilder();
        keyBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        // The value is the serialized default format message, so only the output prefix type
        // carries information from the parameters.
        keyBuilder.setValue(ChaCha20Poly1305KeyFormatProto.getDefaultKeyProto().toByteString());
        keyBuilder.setOutputPrefixType(ProtoEnumConverter.toProto(chaChaParameters.chaChaParameters));
        ProtoKeyProto protoKey = (ProtoKeyProto) keyBuilder.build();
        return ProtoSerialization.create(protoKey);
      default:
        ConcreteEcsdaKey ecdsaParameters = (ConcreteEcsdaKey) parameters;
        keyBuilder = ProtoKeyProto.newBuilder();
        keyBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey");
        ProtoMessageBuilder privateKeyBuilder = EcdsaPrivateKeyProto.newBuilder();
        // ECDSA parameters are wrapped in a private key message, which is the same shape the ECDSA
        // branch of parseParameters reads back.
        EcdsaPrivateKeyValue privKey = EcdsaProtoUtil.toPrivateKeyValue(ecdsaParameters);
        privateKeyBuilder.clear();
        EcdsaPrivateKeyProto.setKeyValue((EcdsaPrivateKeyProto) privateKeyBuilder.instance, privKey);
        ProtoMessage privateKeyProto = privateKeyBuilder.build();
        keyBuilder.setValue(privateKeyProto.toByteString());
        keyBuilder.setOutputPrefixType(EcdsaProtoUtil.variantToProto(ecdsaParameters.variant));
        return ProtoSerialization.create((ProtoKeyProto) keyBuilder.build());
    }

  }

  @Override
  public KeyData parseKey(ProtoKeyDataHolder serialization) throws GeneralSecurityException {
    // Kind 13 parses a ChaCha20-Poly1305 key, and other kinds parse an ECDSA public key.
    switch (this.kind) {
      case 13:
        ProtoKeyData keyData = (ProtoKeyData) serialization;
        if (keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
          try {
            ChaCha20Poly1305KeyProto key = ChaCha20Poly1305KeyProto.parseFrom(keyData.value, ExtensionRegistries.empty());
            // Only version 0 is accepted; this GeneralSecurityException is not caught by the
            // InvalidProtoException handler below and reaches the caller.
            if (key.getVersion() != 0) {
              throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            ChaChaParameters chaCha = ProtoEnumConverter.fromProto(keyData.outputPrefixType);
            // The key bytes go into SecretBytes wrapped with tag 11, and the id requirement comes
            // from the record rather than from the proto.
            return ChaCha20Poly1305KeyData.create(chaCha,
                new TaggedHolder(SecretBytes.copyOf(key.getKeyValue().toByteArray()), 11),
                keyData.idRequirement);
          } catch (InvalidProtoException e) {
            Checks.throwWithMessage("Parsing ChaCha20Poly1305Key failed");
          }
        } else {
          // A wrong type URL here raises IllegalArgumentException, whereas the ECDSA branch
          // reports it through Checks.throwWithPrefix.
          throwIllegalArgument("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
        }
        return null;
      default:
        keyData = (ProtoKeyData) serialization;
        if (keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.EcdsaPublicKey")) {
          try {
            EcdsaPublicKeyProto pubKey =
                EcdsaPublicKeyProto.parseFrom(keyData.value,
                    ExtensionRegistries.empty());
            if (pubKey.getVersion() != 0) {
              throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            ConcreteEcsdaKeyBuilder params = ConcreteEcsdaKey.builder();
            params.curve = (EcdsaProtoUtil.curveFromProto(pubKey.getParams().getCurve()));
            params.hashType = (EcdsaProtoUtil.hashFromProto(pubKey.getParams().getHashType()));
            params.encoding = (EcdsaProtoUtil.encodingFromProto(pubKey.getParams().getEncoding()));
            params.variant = (EcdsaProtoUtil.variantFromProto(keyData.outputPrefixType));
            ConcreteEcsdaKey key = params.build();
            EcdsaPublicKeyBuilder builder = new EcdsaPublicKeyBuilder(9, false);
            builder.publicPoint = null;
            builder.idRequirement = null;
            builder.parameters = key;
            // The x and y byte strings are decoded into BigIntegers that form the public curve
            // point.
            builder.publicPoint = new ECPoint(BigIntegerCodec.decode(pubKey.getX().toByteArray()),
                BigIntegerCodec.decode(pubKey.getY().toByteArray()));
            builder.idRequirement = keyData.idRequirement;
            return builder.build();
          } catch (InvalidProtoException | IllegalArgumentException e) {
            Checks.throwWithMessage("Parsing EcdsaPublicKey failed");
          }
        } else {
          Checks.throwWithPrefix(keyData.typeUrl, "Wrong type URL in call to EcdsaProtoSerialization.parsePublicKey: ");
        }
    }
    return null;
  }


  @Override
  public Object getPrimitive(KeyData key) throws GeneralSecurityException {
    ChaCha20Poly1305KeyData chaChaKey = (ChaCha20Poly1305KeyData) key;
    // fall back to CipherWrapper when no JCE cipher is available
    try {
      // This first call only tests whether a cipher is available and its result is dropped; a
      // GeneralSecurityException selects the wrapper path instead.
      CipherHolder.getCipher();
    } catch (GeneralSecurityException e) {
      return new CipherWrapper(1, ((SecretBytes) chaChaKey.keyHolder.delegate).toByteArray(), chaChaKey.iv.getBytes());
    }
    // The cipher is fetched again so that its provider can be handed to CipherHolder along with
    // the key and IV bytes.
    Cipher cipher = CipherHolder.getCipher();
    return new CipherHolder(((SecretBytes) chaChaKey.keyHolder.delegate).toByteArray(), chaChaKey.iv.getBytes(), cipher.getProvider());
  }

  @Override
  public Object newCollection() {
    // Each kind from 16 to 23 picks one container type and any other kind yields an ArrayDeque;
    // every call returns a new, empty instance.
    switch (this.kind) {
      case 16:
        return new ConcurrentQueue(true);
      case 17:
        return new LinkedHashMap();
      case 18:
        // TreeMap here and TreeSet below use natural ordering, so their keys or elements must be
        // mutually Comparable.
        return new TreeMap();
      case 19:
        return new ConcurrentHashMap();
      case 20:
        return new ConcurrentSkipListMap();
      case 21:
        return new ArrayList();
      case 22:
        return new LinkedHashSet();
      case 23:
        return new TreeSet();
      default:
        return new ArrayDeque();
    }

  }

  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The cast is unchecked and erased at runtime, so the original throwable is thrown unchanged;
    // callers infer T as an unchecked type, and the RuntimeException return type only lets them
    // write throw sneakyThrow(ex).
    throw (T) t;
  }
}
