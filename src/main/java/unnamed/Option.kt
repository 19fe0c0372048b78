package unnamed

/** Who may see an activity; the ordinal is the stored code (0 private, 1 friends, 2 public). */
enum class Option { Private, Restricted, Public }
