// Written from its callers (PrecipitationAnalysis's day; no caller reads a member of it).
package unnamed

interface ForecastDay
