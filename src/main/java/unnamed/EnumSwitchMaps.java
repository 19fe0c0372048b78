/*
 * Builds ordinal-to-case tables for five enums in one static initializer, in the form a switch
 * over an enum uses: it looks up ordinal() in the table and switches on the number it finds. The
 * PriorityLevel table is kept in $SwitchMap$unnamed$wvh, so code switching on a PriorityLevel gets
 * case 1, 2 or 3 for ordinals 0, 1 and 2.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    /**
     * Unset slots hold 0, which matches no case number, and each table is as long as its enum's
     * values() array.
     */
    public static final int[] $SwitchMap$unnamed$wvh;

    // Only the priority-level map is published; the other maps are built and discarded.
    static {
        int[] categoryMap = new int[ContentCategory.values().length];
        // Each store is wrapped so that a NoSuchFieldError raised while touching an enum constant
        // skips only that entry and does not fail class initialization.
        try {
            categoryMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContentCategory category = ContentCategory.Tour;
            categoryMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ContentCategory category = ContentCategory.Tour;
            categoryMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ContentCategory category = ContentCategory.Tour;
            categoryMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ContentCategory category = ContentCategory.Tour;
            categoryMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] levelMap = new int[PriorityLevel.values().length];
        try {
            levelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PriorityLevel level = PriorityLevel.Low;
            levelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PriorityLevel level = PriorityLevel.Low;
            levelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$wvh = levelMap;
        int[] sectionMap = new int[InfoSection.values().length];
        try {
            sectionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            InfoSection section = InfoSection.General;
            sectionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            InfoSection section = InfoSection.General;
            // Case numbers follow the order in which the switch lists its cases, not ordinal
            // order: ordinals 0, 1, 4, 2, 3 map to 1 through 5, so InfoSection ordinal 4 yields
            // case 3.
            sectionMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            InfoSection section = InfoSection.General;
            sectionMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            InfoSection section = InfoSection.General;
            sectionMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        int[] sizeMap = new int[SizeOption.values().length];
        try {
            sizeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SizeOption size = SizeOption.SMALL;
            sizeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SizeOption size = SizeOption.SMALL;
            sizeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] backgroundMap = new int[BackgroundMode.values().length];
        try {
            backgroundMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BackgroundMode background = BackgroundMode.TRANSPARENT;
            backgroundMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BackgroundMode background = BackgroundMode.TRANSPARENT;
            backgroundMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
