/*
 * Starts the GiJoe MIDlet headless and waits until it shows a canvas. It then presses, repeats and
 * pauses the right key, and checks that destroying the app stops the repeater thread within a
 * second.
 */
import static org.junit.Assert.*;
import org.junit.Test;
import org.microemu.*;

public class GiJoeTest{
    @Test
    public void walksRepeatsPausesAndQuits() throws Exception{
        org.microemu.app.Headless.main(new String[]{ "--appclassloader", "system", "GiJoe" });
        GiJoe midlet = (GiJoe) MIDletBridge.getCurrentMIDlet();
        MIDletAccess access = MIDletBridge.getMIDletAccess(midlet);
        while (null == access.getDisplayAccess() || null == access.getDisplayAccess().getCurrent()){
            Thread.sleep(10);
        }
        GameCanvas canvas = (GameCanvas) access.getDisplayAccess().getCurrent();
        int right = canvas.getKeyCode(GameCanvas.RIGHT);
        canvas.keyPressed(right);
        canvas.keyRepeated(right);
        // Waits well past the 100 ms deadline set by keyRepeated before pausing.
        Thread.sleep(300);
        midlet.pauseApp();
        canvas.keyPressed(right);
        midlet.startApp();
        canvas.keyPressed(right);
        Thread repeater = GameCanvas.repeater;
        midlet.destroyApp(true);
        repeater.join(1000);
        assertFalse(repeater.isAlive());
        // 12 is three 4-pixel steps to the right.
        assertEquals(12, GameCanvas.x);
    }
}
