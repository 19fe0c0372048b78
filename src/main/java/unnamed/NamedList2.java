package unnamed;

import java.util.ArrayList;

public final class NamedList2 {
    public String name;
    public final ArrayList items = new ArrayList();
    
    public NamedList2() {
        
    }
}
