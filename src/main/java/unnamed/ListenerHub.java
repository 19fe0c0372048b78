/*
 * Forwards map camera events and index selections to one EventDispatcher as numeric codes: 0 for a
 * selection, 1 for move, 2 for idle, 3 for move cancelled. The dispatcher holds only a weak
 * reference back to this hub, so it does not keep the hub alive. The four copy-on-write lists can
 * be iterated while entries are added or removed.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHub implements OnIndexSelectedListener, MapCameraListener, CameraIdleListener, CameraMoveCanceledListener
{
    public byte mode;
    public final EventDispatcher dispatcher;
    public boolean attached;
    public final CopyOnWriteArrayList listeners;
    public final CopyOnWriteArrayList observers;
    public final CopyOnWriteArrayList callbacks;
    public final CopyOnWriteArrayList handlers;

    public ListenerHub()
    {
        EventDispatcher v1 = new EventDispatcher( (byte)1 );
        v1.ownerRef = new WeakReference( this );
        this.dispatcher = v1;
        this.attached = true;
        this.listeners = new CopyOnWriteArrayList();
        this.observers = new CopyOnWriteArrayList();
        this.callbacks = new CopyOnWriteArrayList();
        this.handlers = new CopyOnWriteArrayList();
    }

    @Override
    public final void onCameraMove()
    {
        this.dispatcher.dispatch( 1 );
    }

    @Override
    public final void onCameraIdle()
    {
        this.dispatcher.dispatch( 2 );
    }

    @Override
    public final void onCameraMoveCanceled()
    {
        this.dispatcher.dispatch( 3 );
    }

    @Override
    public final void onItemSelected( int p1 )
    {
        // The index is narrowed to a byte, so values outside -128..127 wrap; for example, 300
        // becomes 44.
        this.mode = ((byte) p1);
        this.dispatcher.dispatch( 0 );
        return;
    }
}
