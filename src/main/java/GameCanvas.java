/*
 * Draws an image on a white screen and slides it sideways 4 pixels per right or left game action,
 * ignoring keys while paused. Position, pause flag and current canvas are static, and repeated
 * keys pass to the repeater thread through fields guarded by lock. load must run before the first
 * paint.
 */
import javax.microedition.lcdui.*;

final class GameCanvas extends Canvas{
    /**
     * Guards pendingKey, deadline and repeater, which both the UI callbacks and the repeater
     * thread use; each write here is followed by notify to wake a waiter.
     */
    static final Object lock = new Object();
    static Thread repeater;
    static long deadline;
    static int pendingKey = -1;
    static int x;
    private static GameCanvas canvas;
    private static Image joe;
    private static boolean paused;
    private final GiJoe midlet;

    GameCanvas(GiJoe midlet){
        this.midlet = midlet;
        canvas = this;
    }

    static final void load() throws Exception{
        joe = Image.createImage("/joe.png");
    }

    final void start(){
        repeater = new Thread(new KeyRepeater());
        repeater.start();
        Display.getDisplay(midlet).setCurrent(this);
    }

    static final void dispatch(int key){
        if (!paused){
            int action = canvas.getGameAction(key);
            // A RIGHT action moves x from 0 to 4, and LEFT from 0 to -4; any other action adds 0
            // but still repaints.
            x += RIGHT == action ? 4 : LEFT == action ? -4 : 0;
            canvas.repaint();
        }
    }

    static final void setPaused(boolean value){
        paused = value;
    }

    protected final void hideNotify(){
        setPaused(true);
    }

    static final void shutdown(){
        synchronized ( lock ){
            repeater = null;
            lock.notify();
        }
    }

    protected final void keyPressed(int key){
        dispatch(key);
    }

    protected final void keyRepeated(int key){
        synchronized ( lock ){
            pendingKey = key;
            // Each repeat event pushes the deadline to 100 ms after the latest one.
            deadline = System.currentTimeMillis() + 100;
            lock.notify();
        }
    }

    protected final void paint(Graphics g){
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.drawImage(joe, x, getHeight() / 2, Graphics.TOP | Graphics.LEFT);
    }
}
