/*
 * Value holder for five lists with structural equality. equals and hashCode both run over all five
 * fields in the same order through Arrays, so they stay consistent with each other.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class DefaultLists {
    public static final int VERSION;
    public List firstList;
    public List secondList;
    public List thirdList;
    public List fourthList;
    public List fifthList;

    static {
        VERSION = 0;
        new ListFactory().create();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultLists)) {
            return false;
        }
        DefaultLists defaultLists = (DefaultLists) obj;
        // Arrays.equals compares the fields position by position with equals, so the lists' own
        // equality decides the result and null matches only null.
        return Arrays.equals(new Object[]{this.firstList, this.secondList, this.thirdList, this.fourthList, this.fifthList}, new Object[]{defaultLists.firstList, defaultLists.secondList, defaultLists.thirdList, defaultLists.fourthList, defaultLists.fifthList});
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.firstList, this.secondList, this.thirdList, this.fourthList, this.fifthList});
    }
}
