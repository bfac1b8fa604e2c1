/*
 * Stand-in for the Android keystore (the "AndroidKeyStore" JCA provider that a device's keystore
 * daemon backs). Robolectric has no such provider, so security-crypto's MasterKey and Tink's
 * AndroidKeystoreKmsClient could not create or find their master key. This small software provider
 * answers the calls they make: KeyStore "AndroidKeyStore" (load, aliases, containsAlias, getKey,
 * getEntry, deleteEntry), KeyGenerator "AES"/"HmacSHA256" initialised with a KeyGenParameterSpec,
 * and KeyPairGenerator "RSA"/"EC" initialised with a KeyGenParameterSpec. Keys are plain software
 * keys kept in memory for the life of the JVM (shared by every KeyStore instance, as the device's
 * keystore is), so a later KeyStore.getInstance sees the keys generated earlier.
 *
 * Tests install it with AndroidKeyStoreProvider.install(); the app's code never does.
 */
package app.testing;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public final class AndroidKeyStoreProvider extends Provider {
  public static final String NAME = "AndroidKeyStore";

  /** The keys of every KeyStore instance of this provider, by alias. */
  static final Map<String, Object> ENTRIES = new ConcurrentHashMap<>();

  public AndroidKeyStoreProvider() {
    super(NAME, "1.0", "Software stand-in for the Android keystore");
    put("KeyStore.AndroidKeyStore", KeyStoreImpl.class.getName());
    put("KeyGenerator.AES", AesKeyGenerator.class.getName());
    put("KeyGenerator.HmacSHA256", HmacSha256KeyGenerator.class.getName());
    put("KeyPairGenerator.RSA", RsaKeyPairGenerator.class.getName());
    put("KeyPairGenerator.EC", EcKeyPairGenerator.class.getName());
  }

  /** Registers the provider (once) after the platform's providers. */
  public static synchronized void install() {
    if (Security.getProvider(NAME) == null) {
      Security.addProvider(new AndroidKeyStoreProvider());
    }
  }

  /** Forgets every key, as clearing the app's data does on a device. */
  public static void forgetAllKeys() {
    ENTRIES.clear();
  }

  // ---------------------------------------------------------------------------------------------
  // KeyStore

  public static final class KeyStoreImpl extends KeyStoreSpi {
    @Override
    public Key engineGetKey(String alias, char[] password) {
      Object entry = ENTRIES.get(alias);
      if (entry instanceof SecretKey) {
        return (SecretKey) entry;
      }
      if (entry instanceof KeyPair) {
        return ((KeyPair) entry).getPrivate();
      }
      return null;
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
      Certificate certificate = engineGetCertificate(alias);
      return certificate == null ? null : new Certificate[] {certificate};
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
      Object entry = ENTRIES.get(alias);
      if (entry instanceof KeyPair) {
        return new PublicKeyCertificate(((KeyPair) entry).getPublic());
      }
      return null;
    }

    @Override
    public Date engineGetCreationDate(String alias) {
      // Gives the time of the call, not the time the key was made as the device keystore does, so
      // two calls for one alias differ.
      return ENTRIES.containsKey(alias) ? new Date() : null;
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
      if (key instanceof SecretKey) {
        ENTRIES.put(alias, key);
      } else if (key instanceof PrivateKey && chain != null && chain.length > 0) {
        ENTRIES.put(alias, new KeyPair(chain[0].getPublicKey(), (PrivateKey) key));
      } else {
        throw new IllegalArgumentException("Unsupported key entry for " + alias);
      }
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
      throw new UnsupportedOperationException("Encoded key entries are not supported");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) {
      throw new UnsupportedOperationException("Certificate entries are not supported");
    }

    @Override
    public void engineDeleteEntry(String alias) {
      ENTRIES.remove(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
      return Collections.enumeration(ENTRIES.keySet());
    }

    @Override
    public boolean engineContainsAlias(String alias) {
      return ENTRIES.containsKey(alias);
    }

    @Override
    public int engineSize() {
      return ENTRIES.size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
      return ENTRIES.containsKey(alias);
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
      return false;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
      return null;
    }

    @Override
    public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam)
        throws NoSuchAlgorithmException, UnrecoverableEntryException {
      Object entry = ENTRIES.get(alias);
      if (entry instanceof SecretKey) {
        return new KeyStore.SecretKeyEntry((SecretKey) entry);
      }
      if (entry instanceof KeyPair) {
        KeyPair pair = (KeyPair) entry;
        return new KeyStore.PrivateKeyEntry(pair.getPrivate(),
            new Certificate[] {new PublicKeyCertificate(pair.getPublic())});
      }
      return null;
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
      // Nothing to write: the keys live in memory.
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) {
      // The Android keystore is always loaded with (null, null); there is nothing to read.
    }
  }

  // ---------------------------------------------------------------------------------------------
  // KeyGenerator

  abstract static class SecretKeyGenerator extends KeyGeneratorSpi {
    private final String algorithm;
    private final int defaultKeySize;
    private String alias;
    private int keySize;
    private SecureRandom random = new SecureRandom();

    SecretKeyGenerator(String algorithm, int defaultKeySize) {
      this.algorithm = algorithm;
      this.defaultKeySize = defaultKeySize;
      this.keySize = defaultKeySize;
    }

    @Override
    protected void engineInit(SecureRandom random) {
      throw new IllegalStateException("Initialise with a KeyGenParameterSpec");
    }

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
        throws InvalidAlgorithmParameterException {
      if (!(params instanceof KeyGenParameterSpec)) {
        throw new InvalidAlgorithmParameterException("Expected a KeyGenParameterSpec");
      }
      // Only the alias and key size of the spec are used here. Purposes, block modes, paddings and
      // user-authentication rules are ignored, whereas the device keystore enforces them on every
      // use of the key.
      KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
      alias = spec.getKeystoreAlias();
      keySize = spec.getKeySize() > 0 ? spec.getKeySize() : defaultKeySize;
      if (random != null) {
        this.random = random;
      }
    }

    @Override
    protected void engineInit(int keysize, SecureRandom random) {
      throw new IllegalStateException("Initialise with a KeyGenParameterSpec");
    }

    @Override
    protected SecretKey engineGenerateKey() {
      if (alias == null) {
        throw new IllegalStateException("Not initialised");
      }
      byte[] bytes = new byte[keySize / 8];
      random.nextBytes(bytes);
      // A plain SecretKeySpec is returned, so getEncoded gives the raw key bytes; a device
      // keystore key cannot be exported and gives null there.
      SecretKey key = new javax.crypto.spec.SecretKeySpec(bytes, algorithm);
      ENTRIES.put(alias, key);
      return key;
    }
  }

  public static final class AesKeyGenerator extends SecretKeyGenerator {
    public AesKeyGenerator() {
      super("AES", 256);
    }
  }

  public static final class HmacSha256KeyGenerator extends SecretKeyGenerator {
    public HmacSha256KeyGenerator() {
      super("HmacSHA256", 256);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // KeyPairGenerator

  abstract static class SoftwareKeyPairGenerator extends KeyPairGeneratorSpi {
    private final String algorithm;
    private String alias;
    private AlgorithmParameterSpec algorithmSpec;
    private int keySize;
    private SecureRandom random = new SecureRandom();

    SoftwareKeyPairGenerator(String algorithm) {
      this.algorithm = algorithm;
    }

    @Override
    public void initialize(int keysize, SecureRandom random) {
      throw new IllegalStateException("Initialise with a KeyGenParameterSpec");
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random)
        throws InvalidAlgorithmParameterException {
      if (!(params instanceof KeyGenParameterSpec)) {
        throw new InvalidAlgorithmParameterException("Expected a KeyGenParameterSpec");
      }
      KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
      alias = spec.getKeystoreAlias();
      algorithmSpec = spec.getAlgorithmParameterSpec();
      keySize = spec.getKeySize();
      if (random != null) {
        this.random = random;
      }
    }

    @Override
    public KeyPair generateKeyPair() {
      if (alias == null) {
        throw new IllegalStateException("Not initialised");
      }
      try {
        // The platform's own generator makes the software key pair.
        java.security.KeyPairGenerator generator =
            java.security.KeyPairGenerator.getInstance(algorithm, platformProvider(algorithm));
        if (algorithmSpec instanceof RSAKeyGenParameterSpec || algorithmSpec instanceof ECGenParameterSpec) {
          generator.initialize(algorithmSpec, random);
        } else if ("EC".equals(algorithm)) {
          // Without an algorithm spec an EC key is always made on secp256r1 and the spec's key
          // size is ignored, while the device keystore picks the curve from that size.
          generator.initialize(new ECGenParameterSpec("secp256r1"), random);
        } else {
          generator.initialize(keySize > 0 ? keySize : 2048, random);
        }
        KeyPair pair = generator.generateKeyPair();
        ENTRIES.put(alias, pair);
        return pair;
      } catch (Exception e) {
        throw new IllegalStateException("Could not generate a " + algorithm + " key pair", e);
      }
    }

    private static Provider platformProvider(String algorithm) throws NoSuchAlgorithmException {
      for (Provider provider : Security.getProviders("KeyPairGenerator." + algorithm)) {
        if (!NAME.equals(provider.getName())) {
          return provider;
        }
      }
      throw new NoSuchAlgorithmException(algorithm);
    }
  }

  public static final class RsaKeyPairGenerator extends SoftwareKeyPairGenerator {
    public RsaKeyPairGenerator() {
      super("RSA");
    }
  }

  public static final class EcKeyPairGenerator extends SoftwareKeyPairGenerator {
    public EcKeyPairGenerator() {
      super("EC");
    }
  }

  /**
   * The device's keystore hands out a self-signed certificate for each key pair; here a bare
   * certificate that carries the public key stands in for it.
   */
  static final class PublicKeyCertificate extends Certificate {
    private final PublicKey publicKey;

    PublicKeyCertificate(PublicKey publicKey) {
      super("X.509");
      this.publicKey = publicKey;
    }

    @Override
    public byte[] getEncoded() throws CertificateEncodingException {
      // These bytes are the public key's encoding, not a DER certificate, so anything that parses
      // them as X.509 fails, unlike with the device's self-signed certificate.
      return publicKey.getEncoded();
    }

    @Override
    public void verify(PublicKey key) throws SignatureException {
      if (!publicKey.equals(key)) {
        throw new SignatureException("Not signed by this key");
      }
    }

    @Override
    public void verify(PublicKey key, String sigProvider) throws SignatureException {
      verify(key);
    }

    @Override
    public String toString() {
      return "PublicKeyCertificate[" + publicKey.getAlgorithm() + "]";
    }

    @Override
    public PublicKey getPublicKey() {
      return publicKey;
    }
  }
}
