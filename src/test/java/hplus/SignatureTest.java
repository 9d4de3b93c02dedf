/*
 * Stores a small red PNG as the signature of one account and then presses Signature on an
 * off-screen Account form, first for that account and then for one with none. For the first it
 * checks that the Signature component holds the stored image, paints red and shows no label. For
 * the second it checks that the image is cleared and that a label with the message appears. The
 * login made in the test is ended by logout after it.
 */
package hplus;

import comet.DatabaseOutputStream;
import comet.PressButton;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.*;

/** The Account form's Signature draws the image kept for the account; an account with none gets a message. */
class SignatureTest {

    @AfterEach
    void logout() {
        Login.get().logout();
    }

    /**
     * Clicks every button labelled Signature in the form on the event thread and waits for the
     * click; if none is found, nothing happens and the later assertions fail.
     */
    static void pressSignature(Account account) throws Exception {
        for (PressButton button : ClientTest.find(account, PressButton.class, new ArrayList<>()))
            if (button.getText().equals("Signature"))
                SwingUtilities.invokeAndWait(button::doClick);
    }

    @Test
    void theStoredImageOfTheAccountIsDrawnAndNoneGivesAMessage() throws Exception {
        new Login("teller", "secret", LoginTest.server("signature"));
        assertTrue(Login.get().getSQL().execute("insert into account values (1, 1, 1, 100, 1, 42, 'Jane Clerk', DATE '2024-01-02', false, null),"
            + " (1, 1, 1, 100, 1, 43, 'No Signature Ltd', DATE '2024-01-02', false, null)"));
        // A 30 by 20 image filled solid red, so that any pixel read back after painting must be
        // red.
        BufferedImage image = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, 30, 20);
        // The stream name is the key the form looks up: signature, the account number and 1.
        // Closing the stream at the end of try writes the image to the database.
        try (OutputStream output = new DatabaseOutputStream("signature/" + new AccountNumber(1, 1, 1, 100, 1, 42) + "/1", 0, Login.get().getSQL())) {
            ImageIO.write(image, "png", output);
        }
        Account account = new Account();
        account.setMainMenuAccount();
        SignaturePanel panel = new SignaturePanel();
        account.setSignaturePanel(panel);
        // Account 1-1-1-100-1-42 in the short form, which is the account the image above was
        // stored for.
        account.setAccount("100001000042");
        pressSignature(account);
        Signature signature = ClientTest.find(panel, Signature.class, new ArrayList<>()).get(0);
        // A width of 30 proves that the stored image, not some default, was read back.
        assertEquals(30, signature.getImage().getWidth(null));
        signature.setBounds(0, 0, 40, 30);
        BufferedImage drawn = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        // The component is painted into a 40 by 30 image after being given bounds; the pixel at
        // 10,10 falls inside the 30 by 20 area the red image covers.
        signature.paint(drawn.getGraphics());
        assertEquals(Color.RED.getRGB(), drawn.getRGB(10, 10));
        // While an image is shown the component holds no JLabel.
        assertTrue(ClientTest.find(signature, JLabel.class, new ArrayList<>()).isEmpty());

        // The same Signature component is reused for account 43, which has no stored image, so the
        // old image must be dropped.
        account.setAccount("100001000043");
        pressSignature(account);
        assertNull(signature.getImage());
        assertEquals("No signature is kept for account 1-1-1-100-1-43", ClientTest.find(signature, JLabel.class, new ArrayList<>()).get(0).getText());
    }
}
