/*
 * Drives the game through the MIDlet lifecycle: the first start builds, loads and starts the
 * canvas on a background thread; later starts unpause it, pause hides it and destroy shuts it
 * down, with a null canvas meaning not yet running.
 */
import javax.microedition.midlet.MIDlet;

public final class GiJoe extends MIDlet implements Runnable{
    private static GameCanvas canvas;
    
    protected final void startApp() {
        if (null != canvas) { 
            GameCanvas.setPaused(false);
        } else {
            new Thread(this).start();
        }
    }
    
    protected final void pauseApp(){
        if (null != canvas){ 
            canvas.hideNotify();
        }
    }
    
    protected final void destroyApp(boolean unconditional){
        if (null != canvas){ 
            GameCanvas.shutdown();
        }
    }
    
    public final void run(){
        try{ 
            canvas =  new GameCanvas(this);
            GameCanvas.load();
            canvas.start();
                    
        } catch( Exception ex){ 
            // Clearing the canvas makes the next startApp retry setup on a new thread instead of
            // unpausing a half-loaded canvas.
            canvas = null;
            ex.printStackTrace();
        }
    }
}
