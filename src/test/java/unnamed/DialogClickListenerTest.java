/*
 * Checks that kind 0 of DialogClickListener passes the clicked button code to the player, while
 * kind 1 stores it in an AtomicInteger.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.unity3d.player.UnityPlayer;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class DialogClickListenerTest {
    @Test
    public void kindZeroForwardsToPlayerOthersStoreButton() {
        UnityPlayer player = new UnityPlayer();
        new DialogClickListener(player, 0).onClick(null, -2);
        assertEquals(-2, player.dialogButton);

        AtomicInteger button = new AtomicInteger();
        new DialogClickListener(button, 1).onClick(null, -1);
        assertEquals(-1, button.get());
    }
}
