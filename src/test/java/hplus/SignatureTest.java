package hplus;

import comet.DatabaseOutputStream;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.JLabel;

import static org.junit.jupiter.api.Assertions.*;

/** J27: the signature kept for an account is drawn; an account with none gets a message. */
class SignatureTest {

    @AfterEach
    void logout() {
        Login.get().logout();
    }

    static AccountNumber account(String number) {
        return new AccountNumber() {
            public String toString() {
                return number;
            }
        };
    }

    @Test
    void theStoredImageOfTheAccountIsDrawnAndNoneGivesAMessage() throws Exception {
        new Login("teller", "secret", LoginTest.server("signature"));
        BufferedImage image = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, 30, 20);
        try (OutputStream output = new DatabaseOutputStream("signature/1-1-1-100-1-42/1", 0, Login.get().getSQL())) {
            ImageIO.write(image, "png", output);
        }
        SignaturePanel panel = new SignaturePanel();
        panel.setAccount(account("1-1-1-100-1-42"));
        panel.draw();
        Signature signature = ClientTest.find(panel, Signature.class, new ArrayList<>()).get(0);
        assertEquals(30, signature.getImage().getWidth(null));
        signature.setBounds(0, 0, 40, 30);
        BufferedImage drawn = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        signature.paint(drawn.getGraphics());
        assertEquals(Color.RED.getRGB(), drawn.getRGB(10, 10));
        assertTrue(ClientTest.find(signature, JLabel.class, new ArrayList<>()).isEmpty());

        panel.setAccount(account("1-1-1-100-1-43"));
        panel.draw();
        assertNull(signature.getImage());
        assertEquals("No signature is kept for account 1-1-1-100-1-43", ClientTest.find(signature, JLabel.class, new ArrayList<>()).get(0).getText());
    }
}
