package app.sysinfo;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.KeyAgreement;

public class KeyExchangeHelper {

    /**
     * Runs one ECDH phase of two new P-256 pairs and returns the length of the shared secret
     * (32 bytes).
     */
    public static int doKeyAgreementPhase() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyPair ours = generator.generateKeyPair();
        KeyPair theirs = generator.generateKeyPair();
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(ours.getPrivate());
        agreement.doPhase(theirs.getPublic(), true);
        return agreement.generateSecret().length;
    }

    /**
     * Addresses a one-byte packet to the loopback address and returns the address set.
     */
    public static InetAddress setLocalHostAddress() {
        DatagramPacket packet = new DatagramPacket(new byte[1], 1);
        packet.setAddress(InetAddress.getLoopbackAddress());
        return packet.getAddress();
    }
}
