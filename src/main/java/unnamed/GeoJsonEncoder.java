/*
 * Turns geometry operands into ordered maps shaped like GeoJSON objects, with coordinates prebuilt
 * as strings wrapped in ll7 values tagged by a byte. toGeoJson picks the encoding by operand type
 * and recurses into the members of a plain CompositeOperand. formatCoordinates writes point lists,
 * and formatNumber rounds each value using the precision field, which has to be set before
 * encoding.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GeoJsonEncoder
{
	public double precision;
	public boolean hasZ;
	
	public final LinkedHashMap toGeoJson(Operand operand, boolean nested)
	{
		LinkedHashMap result = new LinkedHashMap();
		result.put("type", operand.D());
		// The xfb, qfb and yfb checks must stay ahead of CompositeOperand:
		// encodeGeometryCollection accepts them as CompositeOperand, so the general branch would
		// otherwise catch them as geometries.
		if(operand instanceof s1e) {
			String coordStr;
			re3 sequence = ((s1e) operand).c;
			if (sequence.size() == 0) {
				coordStr = "[]";
			} else {
				coordStr = formatCoordinates(sequence);
			}
			result.put("coordinates", new ll7(coordStr, (byte) 0));
		} else if(operand instanceof wt9) {
			String coordStr;
			re3 sequence = ((wt9) operand).c;
			if (sequence.size() == 0) {
				coordStr = "[]";
			} else {
				coordStr = formatCoordinates(sequence);
			}
			result.put("coordinates", new ll7(coordStr, (byte) 1));
		} else if(operand instanceof GroupOperand) {
			result.put("coordinates", encodePolygon((GroupOperand) operand));
		} else if (operand instanceof xfb) {
			result.put("coordinates", encodeGeometryCollection((xfb) operand));
		} else if (operand instanceof qfb) {
			result.put("coordinates", encodeGeometryCollection((qfb) operand));
		} else if (operand instanceof yfb) {
			result.put("coordinates", encodeGeometryCollection((yfb) operand));
		} else if (operand instanceof CompositeOperand) {
			Operand[] compList = ((CompositeOperand) operand).c;
			ArrayList geometryList = new ArrayList(compList.length);
			for (int i = 0; i < compList.length; i++) {
				// Members are encoded with nested false, so only the outermost map gets a crs
				// entry.
				geometryList.add(toGeoJson(compList[i], false));
			}
			result.put("geometries", geometryList);
		} else {
			// Unsupported types are reported through sq.t and yield null instead of a map.
			sq.t("Unable to encode geometry ".concat(operand.D()));
			return null;
		}
		
		if (nested) {
			Map crs = new LinkedHashMap();
			crs.put("type", "name");
			Map properties = new LinkedHashMap();
			properties.put("name", "EPSG:0");
			crs.put("properties", properties);
			result.put("crs", crs);
		}
		return result;
	}
	
	public final String formatNumber(double value) {
		double pow = Math.pow(10.0, 7.0);
		double pow2 = Math.pow(10.0, -3.0);
		// Rounding applies only when the magnitude is at least 0.001 and the value is below 1e7.
		// With precision 1000, 1.23456 becomes floor(1235.06)/1000 = 1.235, and 2.0 prints as 2
		// because whole results are written as longs.
		if (Math.abs(value) >= pow2) {
			if (value < pow) {
				double intermediate = (value * this.precision) + 0.5;
				double rounded = Math.floor(intermediate) / this.precision;
				long longVal = (long) rounded;
				return ((double) longVal) == rounded ? Long.toString(longVal) : Double.toString(rounded);
			}
		}
		return Double.toString(value);
	}
	
	public final String formatCoordinates(re3 sequence) {
		StringBuffer sp = new StringBuffer();
		// A single point is written bare as [x,y]; two or more are wrapped, as [[x,y],[x,y]].
		if (sequence.size() > 1) {
			sp.append("[");
		}
		for (int i = 0; i < sequence.size(); i++) {
			if (i > 0) {
				sp.append(",");
			}
			sp.append("[");
			sp.append(formatNumber(sequence.H1(i, 0)));
			sp.append(",");
			sp.append(formatNumber(sequence.H1(i, 1)));
			// A third value is written only when x0() exceeds 2 and that value is not NaN.
			if (sequence.x0() > 2) {
				double z = sequence.H1(i, 2);
				if (!Double.isNaN(z)) {
					sp.append(",");
					sp.append(formatNumber(z));
				}
			}
			sp.append("]");
		}
		if(sequence.size() > 1) {
			sp.append("]");
		}
		return sp.toString();
	}
	
	public final ArrayList encodeGeometryCollection(CompositeOperand collection) {
		Operand[] geometries = collection.c;
		ArrayList result = new ArrayList(geometries.length);
		for (int i = 0; i < geometries.length; i++) {
			Operand geometry = geometries[i];
			// Members of any other type are dropped without notice.
			if (geometry instanceof GroupOperand) {
				result.add(encodePolygon((GroupOperand) geometry));
			} else if (geometry instanceof wt9) {
				result.add(new ll7(((wt9) geometry).c.size() == 0 ? "[]" : formatCoordinates(((wt9) geometry).c), (byte) 4));
			} else if (geometry instanceof s1e) {
				result.add(new ll7(((s1e) geometry).c.size() == 0 ? "[]" : formatCoordinates(((s1e) geometry).c), (byte) 5));
			}
		}
		return result;
	}
	
	public final ArrayList encodePolygon(GroupOperand polygon) {
		ArrayList result = new ArrayList();
		// The first entry comes from polygon.c with tag 2, and each entry of polygon.d follows
		// with tag 3; an empty sequence becomes the text [].
		result.add(new ll7(polygon.c.c.size() == 0 ? "[]" : formatCoordinates(polygon.c.c), (byte) 2));
		for (int i = 0; i < polygon.d.length; i++) {
			result.add(new ll7(polygon.d[i].c.size() == 0 ? "[]" : formatCoordinates(polygon.d[i].c), (byte) 3));
		}
		return result;
	}
}
