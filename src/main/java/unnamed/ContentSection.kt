/*
 * Marker interface: a ContentSection is a SectionElement with no added members.
 */
package unnamed

public interface ContentSection : SectionElement
