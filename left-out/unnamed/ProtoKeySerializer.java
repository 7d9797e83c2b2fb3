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


  public final int kind;

  public ProtoKeySerializer(int kind) {
    this.kind = kind;
  }

  public static void throwEofException() {
    try {
      throw new EOFException();
    } catch (Throwable ex) {
      throw sneakyThrow(ex);
    }
  }

  public static void throwIllegalArgumentWithChar(int i, int b, String prefix) {
    StringBuilder sb = new StringBuilder(prefix);
    sb.append(i).append((char) b);
    throw new IllegalArgumentException(sb.toString());
  }

  public static void throwEofNotFound(long limit, Object content) {
    try {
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
    throw new ParseException(new StringBuilder(prefix).append(detail.toString()).toString());
  }

  public static void throwIllegalArgument(String prefix) {
    throw new IllegalArgumentException(prefix);
  }

  public static void throwIllegalArgumentWithValues(String prefix, Object o1, Object o2, Object o3) {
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

  public static void throwException(String message) throws Exception {
    throw new Exception(message);
  }

  @Override
  public ProtoParameters parseParameters(ProtoSerialization serialization) throws GeneralSecurityException {
    switch (this.kind) {
      case 11:
        ProtoKeyProto protoKey = (ProtoKeyProto) serialization.protoKey;
        if (protoKey.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
          try {
            ChaCha20Poly1305KeyFormatProto.parseFrom(protoKey.getValue(), ExtensionRegistries.empty());
          } catch (InvalidProtoException e) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
          }
          ChaChaParameters chaPar = ProtoEnumConverter.fromProto(protoKey.getOutputPrefixType());
          return new ChaCha20Poly1305Parameters(chaPar);
        }
        Checks.throwWithPrefix(protoKey.getTypeUrl(), "Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ");
        return null;
      default:
        protoKey = (ProtoKeyProto) serialization.protoKey;
        if (protoKey.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey")) {
          EcdsaPrivateKeyProto privKey;
          try {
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
  public ProtoKeyData serializeKey(KeyData rm) throws GeneralSecurityException {
    switch (this.kind) {
      case 12:
        ChaCha20Poly1305KeyData q = (ChaCha20Poly1305KeyData) rm;
        ProtoMessageBuilder mb = ChaCha20Poly1305KeyProto.newBuilder();
        byte[] keyBytes = ((SecretBytes) q.keyHolder.delegate).toByteArray();
        ProtoBytes keyVal = ByteStringReader.copyFrom(keyBytes, 0, keyBytes.length);
        mb.clear();
        ChaCha20Poly1305KeyProto.setKeyValue((ChaCha20Poly1305KeyProto) mb.instance, keyVal);
        ProtoMessage message = mb.build();
        ProtoBytes val = message.toByteString();
        OutputPrefixType prefix = ProtoEnumConverter.toProto(q.parameters.chaChaParameters);
        Integer idReq = q.idRequirement;
        return ProtoKeyData.create("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", val, KeyMaterialType.SYMMETRIC, prefix, idReq);
      default:
        EcdsaPublicKeyValue e = (EcdsaPublicKeyValue) rm;
        EcdsaPublicKeyProto pubProto = EcdsaProtoUtil.toPublicKeyProto(e);
        ProtoBytes bs = pubProto.toByteString();
        OutputPrefixType pt = EcdsaProtoUtil.variantToProto(e.parameters.variant);
        Integer r = e.idRequirement;
        return ProtoKeyData.create("type.googleapis.com/google.crypto.tink.EcdsaPublicKey", bs, KeyMaterialType.ASYMMETRIC_PUBLIC, pt, r);
    }
  }

  @Override
  public ProtoSerialization serializeParameters(ProtoParameters parameters) {
    switch (this.kind) {
      case 10:
        ChaCha20Poly1305Parameters ch = (ChaCha20Poly1305Parameters) parameters;
        ProtoKeyBuilder mb = ProtoKeyProto.newBuilder();
        mb.setTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        mb.setValue(ChaCha20Poly1305KeyFormatProto.getDefaultKeyProto().toByteString());
        mb.setOutputPrefixType(ProtoEnumConverter.toProto(ch.chaChaParameters));
        ProtoKeyProto protoKey = (ProtoKeyProto) mb.build();
        return ProtoSerialization.create(protoKey);
      default:
        ConcreteEcsdaKey conc = (ConcreteEcsdaKey) parameters;
        mb = ProtoKeyProto.newBuilder();
        mb.setTypeUrl("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey");
        ProtoMessageBuilder builder = EcdsaPrivateKeyProto.newBuilder();
        EcdsaPrivateKeyValue privKey = EcdsaProtoUtil.toPrivateKeyValue(conc);
        builder.clear();
        EcdsaPrivateKeyProto.setKeyValue((EcdsaPrivateKeyProto) builder.instance, privKey);
        ProtoMessage pm = builder.build();
        mb.setValue(pm.toByteString());
        mb.setOutputPrefixType(EcdsaProtoUtil.variantToProto(conc.variant));
        return ProtoSerialization.create((ProtoKeyProto) mb.build());
    }

  }

  @Override
  public KeyData parseKey(ProtoKeyDataHolder q) throws GeneralSecurityException {
    switch (this.kind) {
      case 13:
        ProtoKeyData aux = (ProtoKeyData) q;
        if (aux.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
          try {
            ChaCha20Poly1305KeyProto key = ChaCha20Poly1305KeyProto.parseFrom(aux.value, ExtensionRegistries.empty());
            if (key.getVersion() != 0) {
              throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            ChaChaParameters chaCha = ProtoEnumConverter.fromProto(aux.outputPrefixType);
            return ChaCha20Poly1305KeyData.create(chaCha,
                new TaggedHolder(SecretBytes.copyOf(key.getKeyValue().toByteArray()), 11),
                aux.idRequirement);
          } catch (InvalidProtoException e) {
            Checks.throwWithMessage("Parsing ChaCha20Poly1305Key failed");
          }
        } else {
          throwIllegalArgument("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
        }
        return null;
      default:
        aux = (ProtoKeyData) q;
        if (aux.typeUrl.equals("type.googleapis.com/google.crypto.tink.EcdsaPublicKey")) {
          try {
            EcdsaPublicKeyProto pubKey =
                EcdsaPublicKeyProto.parseFrom(aux.value,
                    ExtensionRegistries.empty());
            if (pubKey.getVersion() != 0) {
              throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            ConcreteEcsdaKeyBuilder params = ConcreteEcsdaKey.builder();
            params.curve = (EcdsaProtoUtil.curveFromProto(pubKey.getParams().getCurve()));
            params.hashType = (EcdsaProtoUtil.hashFromProto(pubKey.getParams().getHashType()));
            params.encoding = (EcdsaProtoUtil.encodingFromProto(pubKey.getParams().getEncoding()));
            params.variant = (EcdsaProtoUtil.variantFromProto(aux.outputPrefixType));
            ConcreteEcsdaKey key = params.build();
            EcdsaPublicKeyBuilder builder = new EcdsaPublicKeyBuilder(9, false);
            builder.publicPoint = null;
            builder.idRequirement = null;
            builder.parameters = key;
            builder.publicPoint = new ECPoint(BigIntegerCodec.decode(pubKey.getX().toByteArray()),
                BigIntegerCodec.decode(pubKey.getY().toByteArray()));
            builder.idRequirement = aux.idRequirement;
            return builder.build();
          } catch (InvalidProtoException | IllegalArgumentException e) {
            Checks.throwWithMessage("Parsing EcdsaPublicKey failed");
          }
        } else {
          Checks.throwWithPrefix(aux.typeUrl, "Wrong type URL in call to EcdsaProtoSerialization.parsePublicKey: ");
        }
    }
    return null;
  }


  @Override
  public Object getPrimitive(KeyData rm) throws GeneralSecurityException {
    ChaCha20Poly1305KeyData chaRm = (ChaCha20Poly1305KeyData) rm;
    // fall back to CipherWrapper when no JCE cipher is available
    try {
      CipherHolder.getCipher();
    } catch (GeneralSecurityException e) {
      return new CipherWrapper(1, ((SecretBytes) chaRm.keyHolder.delegate).toByteArray(), chaRm.iv.getBytes());
    }
    Cipher c = CipherHolder.getCipher();
    return new CipherHolder(((SecretBytes) chaRm.keyHolder.delegate).toByteArray(), chaRm.iv.getBytes(), c.getProvider());
  }

  @Override
  public Object newCollection() {
    switch (this.kind) {
      case 16:
        return new ConcurrentQueue(true);
      case 17:
        return new LinkedHashMap();
      case 18:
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
    throw (T) t;
  }
}
