package unnamed;

import java.io.Serializable;

// Extended-precision value stored as the unevaluated sum of two doubles (hi + lo).
public final strictfp class DoubleDouble implements Serializable, Comparable, Cloneable {
    public static final DoubleDouble NAN = new DoubleDouble(Double.NaN, Double.NaN);
    public static final DoubleDouble TEN = new DoubleDouble(10.0d);
    public static final DoubleDouble ONE = new DoubleDouble(1.0d);
    public double hi = 0.0d;
    public double lo = 0.0d;

    public DoubleDouble(DoubleDouble doubleDouble) {
        this.hi = doubleDouble.hi;
        this.lo = doubleDouble.lo;
    }

    public static int floorLog10(double d) {
        double abs = Math.abs(d);
        int floor = (int) Math.floor(Math.log(abs) / Math.log(10.0d));
        return Math.pow(10.0d, (double) floor) * 10.0d <= abs ? floor + 1 : floor;
    }

    public final void subtractAssign(DoubleDouble doubleDouble) {
        if (Double.isNaN(this.hi)) {
            return;
        }
        addInPlace(-doubleDouble.hi, -doubleDouble.lo);
    }

    public final DoubleDouble divide(DoubleDouble doubleDouble) {
        double d = this.hi;
        double d2 = doubleDouble.hi;
        double d3 = d / d2;
        double d4 = d3 * 1.34217729E8d;
        double d5 = 1.34217729E8d * d2;
        double d6 = d4 - (d4 - d3);
        double d7 = d3 - d6;
        double d8 = d3 * d2;
        double d9 = d5 - (d5 - d2);
        double d10 = d2 - d9;
        double d11 = (d - d8 - (d7 * d10 + (d9 * d7 + (d6 * d10 + (d6 * d9 - d8)))) + this.lo - doubleDouble.lo * d3) / d2;
        double d12 = d3 + d11;
        return new DoubleDouble(d12, d3 - d12 + d11);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        DoubleDouble doubleDouble = (DoubleDouble) obj;
        double d = this.hi;
        double d2 = doubleDouble.hi;
        if (d < d2) {
            return -1;
        }
        if (d > d2) {
            return 1;
        }
        double d3 = this.lo;
        double d4 = doubleDouble.lo;
        if (d3 < d4) {
            return -1;
        }
        return d3 > d4 ? 1 : 0;
    }

    public final String formatDigits(boolean z, int[] iArr) {
        DoubleDouble doubleDouble = !Double.isNaN(this.hi) ? this : NAN;
        if (Double.isNaN(this.hi)) {
            doubleDouble = NAN;
        } else if (isNegative()) {
            if (!Double.isNaN(this.hi)) {
                doubleDouble = new DoubleDouble(-this.hi, -this.lo);
            }
        } else {
            doubleDouble = new DoubleDouble(this);
        }
        int floorLog10 = floorLog10(doubleDouble.hi);
        DoubleDouble doubleDouble2 = TEN;
        DoubleDouble doubleDouble3 = floorLog10 == 0.0d ? new DoubleDouble(1.0d) : new DoubleDouble(doubleDouble2);
        DoubleDouble doubleDouble4 = new DoubleDouble(1.0d);
        int abs = Math.abs(floorLog10);
        if (abs > 1) {
            while (abs > 0) {
                if (abs % 2 == 1) {
                    doubleDouble4.multiplyAssign(doubleDouble3.hi, doubleDouble3.lo);
                }
                abs /= 2;
                if (abs > 0) {
                    doubleDouble3 = doubleDouble3.multiply(doubleDouble3);
                }
            }
        } else {
            doubleDouble4 = doubleDouble3;
        }
        if (floorLog10 < 0) {
            // Reciprocal of the power of ten
            double d = doubleDouble4.hi;
            double d2 = 1.0d / d;
            double d3 = d2 * 1.34217729E8d;
            double d4 = 1.34217729E8d * d;
            double d5 = d3 - (d3 - d2);
            double d6 = d2 - d5;
            double d7 = d2 * d;
            double d8 = d4 - (d4 - d);
            double d9 = d - d8;
            double d10 = (1.0d - d7 - (d6 * d9 + (d8 * d6 + (d5 * d9 + (d5 * d8 - d7)))) - doubleDouble4.lo * d2) / d;
            double d11 = d2 + d10;
            doubleDouble4 = new DoubleDouble(d11, d2 - d11 + d10);
        }
        DoubleDouble divide2 = doubleDouble.divide(doubleDouble4);
        if (divide2.hi > doubleDouble2.hi || (divide2.hi == doubleDouble2.hi && divide2.lo > doubleDouble2.lo)) {
            divide2 = divide2.divide(doubleDouble2);
            floorLog10++;
        } else {
            DoubleDouble one = ONE;
            if (divide2.hi < one.hi || (divide2.hi == one.hi && divide2.lo < one.lo)) {
                divide2 = divide2.multiply(doubleDouble2);
                floorLog10--;
            }
        }
        int i = floorLog10 + 1;
        StringBuffer stringBuffer = new StringBuffer();
        for (int i2 = 0; i2 <= 31; i2++) {
            if (z && i2 == i) {
                stringBuffer.append('.');
            }
            int i3 = (int) divide2.hi;
            if (i3 < 0) {
                break;
            }
            boolean z2 = i3 > 9;
            stringBuffer.append(z2 ? '9' : (char) (i3 + 48));
            double d13 = i3;
            DoubleDouble digit = new DoubleDouble(d13);
            if (!Double.isNaN(d13)) {
                digit = new DoubleDouble(-digit.hi, -digit.lo);
            }
            DoubleDouble doubleDouble6 = new DoubleDouble(divide2);
            doubleDouble6.addInPlace(digit.hi, digit.lo);
            divide2 = doubleDouble6.multiply(doubleDouble2);
            if (z2) {
                divide2.addInPlace(doubleDouble2.hi, doubleDouble2.lo);
            }
            int floorLog102 = floorLog10(divide2.hi);
            if (floorLog102 < 0 && Math.abs(floorLog102) >= 31 - i2) {
                break;
            }
        }
        iArr[0] = floorLog10;
        return stringBuffer.toString();
    }

    public final boolean isNegative() {
        double d = this.hi;
        return d < 0.0d || (d == 0.0d && this.lo < 0.0d);
    }

    public final DoubleDouble multiply(DoubleDouble doubleDouble) {
        if (Double.isNaN(doubleDouble.hi)) {
            return new DoubleDouble(Double.NaN, Double.NaN);
        }
        DoubleDouble doubleDouble2 = new DoubleDouble(this);
        doubleDouble2.multiplyAssign(doubleDouble.hi, doubleDouble.lo);
        return doubleDouble2;
    }

    public final void addDouble(double d) {
        double d2 = this.hi;
        double d3 = d2 + d;
        double d4 = d3 - d2;
        double d5 = d2 - (d3 - d4) + (d - d4) + this.lo;
        double d6 = d3 + d5;
        double d7 = d3 - d6 + d5;
        this.hi = d6 + d7;
        this.lo = d6 - this.hi + d7;
    }

    public final void addInPlace(double d, double d2) {
        double d3 = this.hi;
        double d4 = d3 + d;
        double d5 = this.lo;
        double d6 = d5 + d2;
        double d7 = d4 - d3;
        double d8 = d6 - d5;
        double d9 = d3 - (d4 - d7) + (d - d7) + d6;
        double d10 = d4 + d9;
        double d11 = d4 - d10 + d9 + (d5 - (d6 - d8) + (d2 - d8));
        double d12 = d10 + d11;
        this.hi = d12;
        this.lo = d10 - d12 + d11;
    }

    public final void divideAssign(DoubleDouble doubleDouble) {
        double d = doubleDouble.hi;
        double d2 = doubleDouble.lo;
        double d3 = this.hi;
        double d4 = d3 / d;
        double d5 = d4 * 1.34217729E8d;
        double d6 = 1.34217729E8d * d;
        double d7 = d5 - (d5 - d4);
        double d8 = d4 - d7;
        double d9 = d4 * d;
        double d10 = d6 - (d6 - d);
        double d11 = d - d10;
        double d12 = (d3 - d9 - (d8 * d11 + (d10 * d8 + (d7 * d11 + (d7 * d10 - d9)))) + this.lo - d2 * d4) / d;
        this.hi = d4 + d12;
        this.lo = d4 - this.hi + d12;
    }

    public final void multiplyAssign(double d, double d2) {
        double d3 = this.hi;
        double d4 = d3 * 1.34217729E8d;
        double d5 = 1.34217729E8d * d;
        double d6 = d4 - (d4 - d3);
        double d7 = d3 - d6;
        double d8 = d3 * d;
        double d9 = d5 - (d5 - d);
        double d10 = d - d9;
        double d11 = this.lo * d + d3 * d2 + (d7 * d10 + (d9 * d7 + (d6 * d10 + (d6 * d9 - d8))));
        double d12 = d8 + d11;
        this.hi = d12;
        this.lo = d8 - d12 + d11;
    }

    public final void subtractDouble(double d) {
        if (Double.isNaN(this.hi)) {
            return;
        }
        addInPlace(-d, 0.0d);
    }

    @Override // java.lang.Object
    public final String toString() {
        int floorLog10 = floorLog10(this.hi);
        String str = "";
        String str2 = null;
        if (floorLog10 >= -3 && floorLog10 <= 20) {
            if (this.hi == 0.0d && this.lo == 0.0d) {
                str2 = "";
            } else if (Double.isNaN(this.hi)) {
                str2 = "";
            }
            if (str2 != null) {
                return str2;
            }
            int[] iArr = new int[1];
            String formatDigits = formatDigits(true, iArr);
            int i = iArr[0] + 1;
            if (formatDigits.charAt(0) == '.') {
                formatDigits = "".concat(formatDigits);
            } else if (i < 0) {
                StringBuilder sb = new StringBuilder("");
                int i2 = -i;
                StringBuffer stringBuffer = new StringBuffer();
                for (int i3 = 0; i3 < i2; i3++) {
                    stringBuffer.append('0');
                }
                formatDigits = sb.append(stringBuffer.toString()).append(formatDigits).toString();
            } else if (formatDigits.indexOf(46) == -1) {
                int length = i - formatDigits.length();
                StringBuffer stringBuffer2 = new StringBuffer();
                for (int i4 = 0; i4 < length; i4++) {
                    stringBuffer2.append('0');
                }
                formatDigits = Formatter.concat(formatDigits, stringBuffer2.toString(), "");
            }
            if (!isNegative()) {
                return formatDigits;
            }
            return "".concat(formatDigits);
        }
        // Scientific notation outside the plain-notation exponent range
        if (this.hi == 0.0d && this.lo == 0.0d) {
            return "";
        }
        if (this.hi == 0.0d && this.lo == 0.0d) {
            str = "";
        } else if (!Double.isNaN(this.hi)) {
            str = null;
        }
        if (str != null) {
            return str;
        }
        int[] exponentHolder = new int[1];
        String digits = formatDigits(false, exponentHolder);
        String exponent = "" + exponentHolder[0];
        if (digits.charAt(0) != '0') {
            String rest = digits.length() > 1 ? digits.substring(1) : "";
            String mantissa = digits.charAt(0) + "" + rest;
            if (isNegative()) {
                return Formatter.concat("", mantissa, exponent);
            }
            return mantissa.concat(exponent);
        }
        ErrorHelper.error("".concat(digits));
        return null;
    }

    public DoubleDouble(double d, double d2) {
        this.hi = d;
        this.lo = d2;
    }

    public DoubleDouble(double d) {
        this.hi = d;
        this.lo = 0.0d;
    }
}
