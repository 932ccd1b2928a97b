/*
 * Builds and checks encrypted user tokens. The first constructor signs "expire=...\nu=..." with
 * the private key, appends "\nsig=" and the Base64 signature, and encrypts the result under the
 * shared AES key with a fresh random IV. The second constructor reverses this: it decrypts, splits
 * the three lines, checks the signature with the public key and then checks the expiry.
 */
package zero.core.security.token.ltpa;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A token for a user: "expire=<ms>\nu=<unique id>", signed with SHA256withRSA by the private key,
 * then the text and its signature encrypted with AES/CBC under the shared key; the token bytes are
 * the random IV followed by the cipher text.
 */
class LTPAToken2 implements Token {

	/**
	 * This is the AES block size, and every token begins with an IV of this length.
	 */
	private static final int IV_LENGTH = 16;

	private final String uniqueId;
	private final long expiration;
	private final byte[] bytes;

	/** A new token that expires expirationLimit milliseconds from now. */
	LTPAToken2(String uniqueId, long expirationLimit, byte[] sharedKey, LTPAPrivateKey privateKey, LTPAPublicKey publicKey)
			throws TokenException {
		this.uniqueId = uniqueId;
		// For example, a limit of 3600000 at time 1000 gives expiration 3601000, so the user ann
		// gets the body "expire=3601000\nu=ann".
		this.expiration = System.currentTimeMillis() + expirationLimit;
		try {
			byte[] body = body(expiration, uniqueId);
			Signature signer = Signature.getInstance("SHA256withRSA");
			signer.initSign(privateKey.getKey());
			signer.update(body);
			byte[] signed = (new String(body, StandardCharsets.UTF_8) + "\nsig=" + Base64.getEncoder().encodeToString(signer.sign()))
					.getBytes(StandardCharsets.UTF_8);
			byte[] iv = new byte[IV_LENGTH];
			new SecureRandom().nextBytes(iv);
			byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, sharedKey, iv).doFinal(signed);
			bytes = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
			System.arraycopy(encrypted, 0, bytes, IV_LENGTH, encrypted.length);
		} catch (GeneralSecurityException | RuntimeException e) {
			// Runtime failures, such as a null shared key, surface as TokenException as well.
			throw new TokenException("The token cannot be made: " + e, e);
		}
	}

	/** The token of the bytes; refused if changed, signed by another key, or expired. */
	LTPAToken2(byte[] tokenData, byte[] sharedKey, LTPAPrivateKey privateKey, LTPAPublicKey publicKey) throws TokenException {
		// At least one cipher block must follow the IV, so 16 bytes or fewer cannot be a token.
		if (tokenData == null || tokenData.length <= IV_LENGTH) {
			throw new TokenException("Not a token");
		}
		String[] lines;
		try {
			byte[] plain = cipher(Cipher.DECRYPT_MODE, sharedKey, Arrays.copyOf(tokenData, IV_LENGTH))
					.doFinal(tokenData, IV_LENGTH, tokenData.length - IV_LENGTH);
			// The limit of 3 keeps anything after the second newline inside the signature line.
			lines = new String(plain, StandardCharsets.UTF_8).split("\n", 3);
			if (lines.length != 3 || !lines[0].startsWith("expire=") || !lines[1].startsWith("u=") || !lines[2].startsWith("sig=")) {
				throw new TokenException("Not a token");
			}
			Signature verifier = Signature.getInstance("SHA256withRSA");
			verifier.initVerify(publicKey.getKey());
			verifier.update((lines[0] + "\n" + lines[1]).getBytes(StandardCharsets.UTF_8));
			// substring(4), substring(7) and substring(2) strip the "sig=", "expire=" and "u="
			// prefixes checked above.
			if (!verifier.verify(Base64.getDecoder().decode(lines[2].substring(4)))) {
				throw new TokenException("The token's signature does not match");
			}
			this.expiration = Long.parseLong(lines[0].substring(7));
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			throw new TokenException("The token is changed or not this factory's", e);
		}
		// Expiry is checked only after the signature, so only an authentic token is reported as
		// expired.
		if (expiration <= System.currentTimeMillis()) {
			throw new TokenException("The token expired");
		}
		this.uniqueId = lines[1].substring(2);
		// The clone keeps later changes to the caller's array out of this token, and getBytes
		// clones again for the same reason.
		this.bytes = tokenData.clone();
	}

	private static byte[] body(long expiration, String uniqueId) {
		return ("expire=" + expiration + "\nu=" + uniqueId).getBytes(StandardCharsets.UTF_8);
	}

	private static Cipher cipher(int mode, byte[] sharedKey, byte[] iv) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(sharedKey, "AES"), new IvParameterSpec(iv));
		return cipher;
	}

	@Override
	public byte[] getBytes() {
		return bytes.clone();
	}

	@Override
	public String getUniqueId() {
		return uniqueId;
	}

	@Override
	public long getExpiration() {
		return expiration;
	}

	@Override
	public String toString() {
		return "LTPAToken2[" + uniqueId + ", expires " + expiration + "]";
	}
}
