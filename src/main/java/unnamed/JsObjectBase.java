/*
 * Base for script objects whose properties live in a string-keyed map and whose identity is their
 * name. Two objects are equal when they share a non-null name, and they hash by that name. Reading
 * an absent key gives UNDEFINED, and writing null removes the key. Any method other than toString
 * is handed to DelayUtils.callMethod with its name as a string value. Number conversion is NaN,
 * boolean conversion is true, and copy returns the same instance, so copies share properties.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class JsObjectBase implements EvalResult, PropertyHolder
{
    /**
     * Maps property names to EvalResult values; setProperty never stores null.
     */
    public final HashMap properties;
    public final String name;

    public JsObjectBase( String name )
    {
        this.properties = new HashMap();
        this.name = name;
    }

    @Override
    public final Double toNumberValue()
    {
        return Double.NaN;
    }

    @Override
    public final Iterator keyIterator()
    {
        HashMap map = this.properties;
        Set keys = map.keySet();
        Iterator it = keys.iterator();

        // The wrapper walks the map's live key set, so changing properties while iterating can
        // fail with ConcurrentModificationException.
        KeyIterator iteratorWrapper = new KeyIterator( it );
        return iteratorWrapper;
    }

    @Override
    public final boolean hasProperty( String name )
    {
        HashMap map = this.properties;
        return map.containsKey( name );
    }

    @Override
    public final boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }

        if ( !( obj instanceof JsObjectBase ) )
        {
            return false;
        }

        JsObjectBase other = (JsObjectBase)obj;
        String ourName = this.name;

        // A nameless object equals no other object, not even another nameless one; only the
        // identity check above matches it.
        if ( ourName != null )
        {
            return ourName.equals( other.name );
        }

        return false;
    }

    @Override
    public final void setProperty( String key, EvalResult value )
    {
        HashMap map = this.properties;

        // Null means delete, so a later getProperty on that key returns UNDEFINED.
        if ( value == null )
        {
            map.remove( key );
            return;
        }

        map.put( key, value );
    }

    @Override
    public final EvalResult invokeMethod( String methodName, ScriptScope ctx, ArrayList args )
    {
        // Answered locally before delegation; the result carries the name, which may be null.
        if ( "toString".equals(methodName) )
        {
            StringValue strResult = new StringValue( this.name );
            return strResult;
        }

        StringValue keyResult = new StringValue( methodName );
        EvalResult result = DelayUtils.callMethod( this, keyResult, ctx, args );
        return result;
    }

    @Override
    public final int hashCode()
    {
        String n = this.name;

        if ( n != null )
        {
            return n.hashCode();
        }

        // All nameless objects hash to 0, which is consistent with equals.
        return 0;
    }

    @Override
    public final EvalResult getProperty( String key )
    {
        HashMap map = this.properties;
        boolean contains = map.containsKey( key );

        if ( contains )
        {
            Object value = map.get( key );
            return (EvalResult)value;
        }

        return EvalResult.UNDEFINED;
    }

    @Override
    public EvalResult copy()
    {
        return this;
    }

    @Override
    public final Boolean toBooleanValue()
    {
        return Boolean.TRUE;
    }

    @Override
    public final String toStringValue()
    {
        return this.name;
    }

    /**
     * Subclasses define what invoking the object does, given the scope and argument list.
     */
    public abstract EvalResult call( ScriptScope trackStore, List list );
}
