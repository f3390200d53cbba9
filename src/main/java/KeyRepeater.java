final class KeyRepeater implements Runnable{
    public final void run(){
        synchronized ( GameCanvas.lock ){
            for(;;) {
                // Checked after every wake; setting repeater to null ends this thread.
                if ( null == GameCanvas.repeater ){ 
                    return;
                }
                try{ 
                    GameCanvas.lock.wait();
                    // busy-wait until the deadline has passed, then dispatch the key
                    while ( GameCanvas.deadline - System.currentTimeMillis() > 0 ){}
                    GameCanvas.dispatch( GameCanvas.pendingKey );
                } catch ( Exception ex ) {
                    ex.printStackTrace();
                } finally {
                    // Cleared even when the wait or dispatch throws.
                    GameCanvas.pendingKey = -1;
                }
            }
        }
    }
}
