/*
 * Builds each map style's legend on demand. Every factory returns a new StylePreset holding a
 * literal style name and an ordered list of StyleEntry sections. Most styles give each section one
 * picture through StyleEntry's image constructor, which leaves that section's symbol list empty.
 * The OSM style instead gives each of its sections a list of symbol rows and no picture, so
 * StyleEntry.header carries a null image for those sections. The factories share no state and read
 * no input, so they can be called in any order and as often as needed; each call builds fresh
 * objects and nothing is cached.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * The legends of the map styles that the map layer list (MapLayerSelectionFragment) offers, moved out of ValueEncoder:
 * each style's sections with their symbols and texts.
 */
public final class MapLegendStyles {
    /**
     * Private so that no instance can be made; every member is static and is reached through the
     * class name.
     */
    private MapLegendStyles() {
    }

    /** The basemap's legend (one picture), the one legend that the legend screen shows without its theme overlay (assumed). */
    public static final StylePreset createDefaultStyle() {
        return new StylePreset("Basemap", CollectionsKt.listOf(new StyleEntry(new ResourceRef2(2132018514), new IconHolder(2131231727))));
    }

    /**
     * Five sections, each a single legend picture under a title text. The sections keep the order
     * written here, because listOf keeps element order and StylePreset stores the list as given.
     */
    public static final StylePreset createIgnScan25Style() {
        // Title 2132018498 and title 2132018516 reappear as section titles in the ÖK50, SwissMap
        // and DTK 25 legends. Changing the text behind either id therefore changes all four
        // legends at once, while each picture id here belongs to this preset alone.
        return new StylePreset("IGN SCAN25", CollectionsKt.listOf(new StyleEntry[]{new StyleEntry(new ResourceRef2(2132018505), new IconHolder(2131231721)), new StyleEntry(new ResourceRef2(2132018498), new IconHolder(2131231722)), new StyleEntry(new ResourceRef2(2132018501), new IconHolder(2131231723)), new StyleEntry(new ResourceRef2(2132018516), new IconHolder(2131231724)), new StyleEntry(new ResourceRef2(2132018512), new IconHolder(2131231725))}));
    }

    /**
     * Eight single-picture sections. Like every preset here, the preset name is a literal string
     * passed straight to StylePreset, while each section title goes through ResourceRef2.
     */
    public static final StylePreset createOk50Style() {
        // Shares title 2132018501 with IGN SCAN25 and SwissMap, and titles 2132018503 and
        // 2132018500 with SwissMap. Its picture ids appear in no other preset, so a new or
        // replaced picture affects only this legend.
        return new StylePreset("Trailmark ÖK50", CollectionsKt.listOf(new StyleEntry[]{new StyleEntry(new ResourceRef2(2132018503), new IconHolder(2131231751)), new StyleEntry(new ResourceRef2(2132018501), new IconHolder(2131231748)), new StyleEntry(new ResourceRef2(2132018500), new IconHolder(2131231753)), new StyleEntry(new ResourceRef2(2132018516), new IconHolder(2131231752)), new StyleEntry(new ResourceRef2(2132018511), new IconHolder(2131231750)), new StyleEntry(new ResourceRef2(2132018502), new IconHolder(2131231747)), new StyleEntry(new ResourceRef2(2132018498), new IconHolder(2131231746)), new StyleEntry(new ResourceRef2(2132018510), new IconHolder(2131231749))}));
    }

    /**
     * Unlike the other presets, its three sections carry symbol lists instead of pictures. They
     * are built with StyleEntry's list constructor, which sets the section image to null, so each
     * header row has a title and no picture. Each list is its own listOf call, and its rows keep
     * the order written.
     */
    public static final StylePreset createOsmStyles() {
        // In the first section, most rows pair an IconHolder with a ResourceRef2 given an empty
        // argument array. Five consecutive rows reuse text 2132018492 and differ only in the
        // argument 1 to 5, and two rows reuse text 2132018472 with the arguments "(T4)" and
        // "(T5-T6)". Three rows wrap a shared first text, 2132018464, and a differing second text
        // in ParenthesizedText. The second section uses IconType's two-int constructor for 50
        // rows. The third uses LargeIconType in the same two-int form for 20 rows, so moving a row
        // between these two sections means switching its class.
        return new StylePreset("Trailmark OSM", CollectionsKt.listOf(new StyleEntry[]{
                new StyleEntry(new ResourceRef2(2132018496), CollectionsKt.listOf(new IconType[]{
                        new IconType(new IconHolder(2131231347), new ResourceRef2(2132018470, new Object[0])),
                        new IconType(new IconHolder(2131231379), new ResourceRef2(2132018494, new Object[0])),
                        new IconType(new IconHolder(2131231364), new ResourceRef2(2132018481, new Object[0])),
                        new IconType(new IconHolder(2131231366), new ResourceRef2(2132018488, new Object[0])),
                        new IconType(new IconHolder(2131231370), new ResourceRef2(2132018491, new Object[0])),
                        new IconType(new IconHolder(2131231368), new ResourceRef2(2132018490, new Object[0])),
                        new IconType(new IconHolder(2131231367), new ResourceRef2(2132018489, new Object[0])),
                        new IconType(new IconHolder(2131231365), new ResourceRef2(2132018483, new Object[0])),
                        new IconType(new IconHolder(2131231335), new ResourceRef2(2132018462, new Object[0])),
                        new IconType(new IconHolder(2131231371), new ResourceRef2(2132018492, new Object[]{1})),
                        new IconType(new IconHolder(2131231372), new ResourceRef2(2132018492, new Object[]{2})),
                        new IconType(new IconHolder(2131231373), new ResourceRef2(2132018492, new Object[]{3})),
                        new IconType(new IconHolder(2131231374), new ResourceRef2(2132018492, new Object[]{4})),
                        new IconType(new IconHolder(2131231375), new ResourceRef2(2132018492, new Object[]{5})),
                        new IconType(new IconHolder(2131231377), new ResourceRef2(2132018493, new Object[0])),
                        new IconType(new IconHolder(2131231359), new ResourceRef2(2132018476, new Object[0])),
                        new IconType(new IconHolder(2131231341), new ResourceRef2(2132018465, new Object[0])),
                        new IconType(new IconHolder(2131231369), new ResourceRef2(2132018458, new Object[0])),
                        new IconType(new IconHolder(2131231348), new ResourceRef2(2132018471, new Object[0])),
                        new IconType(new IconHolder(2131231352), new ResourceRef2(2132018475, new Object[0])),
                        new IconType(new IconHolder(2131231349), new ResourceRef2(2132018472, new Object[]{"(T4)"})),
                        new IconType(new IconHolder(2131231350), new ResourceRef2(2132018473, new Object[0])),
                        new IconType(new IconHolder(2131231355), new ResourceRef2(2132018485, new Object[0])),
                        new IconType(new IconHolder(2131231358), new ResourceRef2(2132018487, new Object[0])),
                        new IconType(new IconHolder(2131231356), new ResourceRef2(2132018486, new Object[0])),
                        new IconType(new IconHolder(2131231357), new ResourceRef2(2132018472, new Object[]{"(T5-T6)"})),
                        new IconType(new IconHolder(2131231381), new ResourceRef2(2132018495, new Object[0])),
                        new IconType(new IconHolder(2131231343), new ResourceRef2(2132018466, new Object[0])),
                        new IconType(new IconHolder(2131231353), new ResourceRef2(2132018482, new Object[0])),
                        new IconType(new IconHolder(2131231351), new ResourceRef2(2132018474, new Object[0])),
                        new IconType(new IconHolder(2131231337), new ResourceRef2(2132018463, new Object[0])),
                        new IconType(new IconHolder(2131231338), new ParenthesizedText(new Object[]{new ResourceRef2(2132018464, new Object[0]), new ResourceRef2(2132017394, new Object[0])})),
                        new IconType(new IconHolder(2131231339), new ParenthesizedText(new Object[]{new ResourceRef2(2132018464, new Object[0]), new ResourceRef2(2132017395, new Object[0])})),
                        new IconType(new IconHolder(2131231340), new ParenthesizedText(new Object[]{new ResourceRef2(2132018464, new Object[0]), new ResourceRef2(2132017397, new Object[0])})),
                        new IconType(new IconHolder(2131231354), new ResourceRef2(2132018484, new Object[0])),
                        new IconType(new IconHolder(2131231378), new ResourceRef2(2132018459, new Object[0])),
                        new IconType(new IconHolder(2131231342), new ResourceRef2(2132018456, new Object[0])),
                        new IconType(new IconHolder(2131231344), new ResourceRef2(2132018468, new Object[0])),
                        new IconType(new IconHolder(2131231346), new ResourceRef2(2132018469, new Object[0])),
                        new IconType(new IconHolder(2131231345), new ResourceRef2(2132018467, new Object[0])),
                        new IconType(new IconHolder(2131231360), new ResourceRef2(2132018477, new Object[0])),
                        new IconType(new IconHolder(2131231362), new ResourceRef2(2132018479, new Object[0])),
                        new IconType(new IconHolder(2131231361), new ResourceRef2(2132018478, new Object[0])),
                        new IconType(new IconHolder(2131231363), new ResourceRef2(2132018457, new Object[0])),
                        new IconType(new IconHolder(2131231383), new ResourceRef2(2132018461, new Object[0])),
                        new IconType(new IconHolder(2131231382), new ResourceRef2(2132018460, new Object[0])),
                        new IconType(new IconHolder(2131231336), new ResourceRef2(2132018455, new Object[0])),
                        new IconType(new IconHolder(2131231333), new ResourceRef2(2132018453, new Object[0])),
                        new IconType(new IconHolder(2131231334), new ResourceRef2(2132018454, new Object[0]))})),
                new StyleEntry(new ResourceRef2(2132018452), CollectionsKt.listOf(new IconType[]{
                        new IconType(2131231306, 2132018161), new IconType(2131231313, 2132018168),
                        new IconType(2131231303, 2132018158), new IconType(2131231324, 2132018178),
                        new IconType(2131231310, 2132018165), new IconType(2131231277, 2132018137),
                        new IconType(2131231331, 2132018185), new IconType(2131231279, 2132018138),
                        new IconType(2131231280, 2132018139), new IconType(2131231283, 2132018141),
                        new IconType(2131231311, 2132018166), new IconType(2131231323, 2132018177),
                        new IconType(2131231284, 2132018142), new IconType(2131231285, 2132018143),
                        new IconType(2131231286, 2132018144), new IconType(2131231289, 2132018146),
                        new IconType(2131231287, 2132018145), new IconType(2131231329, 2132018183),
                        new IconType(2131231292, 2132018148), new IconType(2131231296, 2132018151),
                        new IconType(2131231293, 2132018149), new IconType(2131231297, 2132018152),
                        new IconType(2131231317, 2132018172), new IconType(2131231298, 2132018153),
                        new IconType(2131231299, 2132018154), new IconType(2131231300, 2132018155),
                        new IconType(2131231301, 2132018156), new IconType(2131231302, 2132018157),
                        new IconType(2131231304, 2132018159), new IconType(2131231305, 2132018160),
                        new IconType(2131231282, 2132018140), new IconType(2131231307, 2132018162),
                        new IconType(2131231308, 2132018163), new IconType(2131231309, 2132018164),
                        new IconType(2131231312, 2132018167), new IconType(2131231314, 2132018169),
                        new IconType(2131231315, 2132018170), new IconType(2131231316, 2132018171),
                        new IconType(2131231318, 2132018173), new IconType(2131231319, 2132018174),
                        new IconType(2131231321, 2132018175), new IconType(2131231322, 2132018176),
                        new IconType(2131231325, 2132018179), new IconType(2131231326, 2132018180),
                        new IconType(2131231327, 2132018181), new IconType(2131231328, 2132018182),
                        new IconType(2131231330, 2132018184), new IconType(2131231291, 2132018147),
                        new IconType(2131231332, 2132018186), new IconType(2131231294, 2132018150)})),
                new StyleEntry(new ResourceRef2(2132018524), CollectionsKt.listOf(new LargeIconType[]{
                        new LargeIconType(2131231388, 2132018119), new LargeIconType(2131231390, 2132018121),
                        new LargeIconType(2131231387, 2132018118), new LargeIconType(2131231397, 2132018129),
                        new LargeIconType(2131231394, 2132018126), new LargeIconType(2131231402, 2132018135),
                        new LargeIconType(2131231403, 2132018136), new LargeIconType(2131231389, 2132018120),
                        new LargeIconType(2131231400, 2132018132), new LargeIconType(2131231391, 2132018122),
                        new LargeIconType(2131231393, 2132018124), new LargeIconType(2131231385, 2132018116),
                        new LargeIconType(2131231384, 2132018115), new LargeIconType(2131231395, 2132018127),
                        new LargeIconType(2131231401, 2132018133), new LargeIconType(2131231399, 2132018131),
                        new LargeIconType(2131231398, 2132018130), new LargeIconType(2131231392, 2132018123),
                        new LargeIconType(2131231386, 2132018117), new LargeIconType(2131231396, 2132018128)}))}));
    }

    /**
     * Ten single-picture sections, which makes it the largest of the picture-only presets, ahead
     * of ÖK50 with eight, DTK 25 with seven, IGN SCAN25 with five and the basemap with one.
     */
    public static final StylePreset createSwissMapStyle() {
        // Titles 2132018506, 2132018509, 2132018515, 2132018499 and 2132018497 occur only in this
        // preset. The other five titles are shared with the IGN SCAN25, ÖK50 or DTK 25 legends, so
        // edits to those texts reach beyond SwissMap.
        return new StylePreset("SwissMap", CollectionsKt.listOf(new StyleEntry[]{new StyleEntry(new ResourceRef2(2132018506), new IconHolder(2131231743)), new StyleEntry(new ResourceRef2(2132018498), new IconHolder(2131231737)), new StyleEntry(new ResourceRef2(2132018503), new IconHolder(2131231740)), new StyleEntry(new ResourceRef2(2132018509), new IconHolder(2131231742)), new StyleEntry(new ResourceRef2(2132018501), new IconHolder(2131231741)), new StyleEntry(new ResourceRef2(2132018515), new IconHolder(2131231739)), new StyleEntry(new ResourceRef2(2132018516), new IconHolder(2131231744)), new StyleEntry(new ResourceRef2(2132018500), new IconHolder(2131231745)), new StyleEntry(new ResourceRef2(2132018499), new IconHolder(2131231738)), new StyleEntry(new ResourceRef2(2132018497), new IconHolder(2131231736))}));
    }

    /**
     * Seven single-picture sections, built the same way as IGN SCAN25, ÖK50 and SwissMap.
     */
    public static final StylePreset createDtk25Style() {
        // Titles 2132018498 and 2132018516 are shared with IGN SCAN25, ÖK50 and SwissMap. Titles
        // 2132018513, 2132018507, 2132018517, 2132018508 and 2132018504 occur only in this preset.
        return new StylePreset("DTK 25", CollectionsKt.listOf(new StyleEntry[]{new StyleEntry(new ResourceRef2(2132018513), new IconHolder(2131231733)), new StyleEntry(new ResourceRef2(2132018507), new IconHolder(2131231731)), new StyleEntry(new ResourceRef2(2132018517), new IconHolder(2131231728)), new StyleEntry(new ResourceRef2(2132018516), new IconHolder(2131231732)), new StyleEntry(new ResourceRef2(2132018508), new IconHolder(2131231734)), new StyleEntry(new ResourceRef2(2132018498), new IconHolder(2131231729)), new StyleEntry(new ResourceRef2(2132018504), new IconHolder(2131231730))}));
    }
}
