/*
 * Converts between strings, ints and unsigned byte values, clamping single bytes to 0..255 and
 * assembling or splitting little-endian values.
 */
package my;

public class IntToInt {

	/**
	 * Strings starting with 0x or 0X are parsed as hex and others as decimal; null or any parse
	 * failure gives 0.
	 */
	public static int toInt(String str) {
		int num;
		try {
			if (str != null) {
				if (str.toLowerCase().startsWith("0x")) {
					num = Integer.parseInt(str.substring(2), 16);
				} else {
					num = Integer.parseInt(str, 10);
				}
			} else {
				num = 0;
			}
		} catch (Exception e) {
			num = 0;
		}

		return num;
	}

	public static int toByte(String str) {
		int num = toInt(str);

		if (num > 255) {
			num = 255;
		} else if (num < 0) {
			num = 0;
		}

		return num;
	}

	public static int toByte(int num) {
		if (num > 255) {
			num = 255;
		} else if (num < 0) {
			num = 0;
		}

		return num;
	}

	public static int toInt(int num1, int num2, int num3, int num4) {
		// num1 is the lowest byte, so toInt(1, 2, 0, 0) is 513; a num4 of 128 or more wraps the
		// sum to a negative int.
		return toByte(num1) + toByte(num2) * 256 + toByte(num3) * 65536 + toByte(num4) * 16777216;
	}

	public static int toShort(int num1, int num2) {
		return toByte(num1) + toByte(num2) * 256;
	}

	public static int toByte(int num, boolean flag) {
		// For 4660, true gives the low byte 52 and false gives the high byte 18.
		num = Integer.remainderUnsigned(num, 65536);

		if (flag) {
			return num % 256;
		} else {
			return num / 256;
		}
	}

	public static int toByte(int num, int digit) {
		// Digit 1 is the lowest byte; unsigned arithmetic makes -1 give 255 for every digit, and
		// any other digit gives 0.
		switch (digit) {
			case 1: return Integer.remainderUnsigned(num, 256);
			case 2: return Integer.remainderUnsigned(num, 65536) / 256;
			case 3: return Integer.remainderUnsigned(num, 16777216) / 65536;
			case 4: return Integer.divideUnsigned(num, 16777216);
			default: return 0;
		}
	}
}
