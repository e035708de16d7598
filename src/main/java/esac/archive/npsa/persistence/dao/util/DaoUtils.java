package esac.archive.npsa.persistence.dao.util;

/**
 * Helpers shared by the DAO implementations.
 */
public final class DaoUtils {

	private DaoUtils() {
	}

	/**
	 * Compares two PDS version ids number by number, so "1.10" is above "1.9". Returns a negative
	 * number, zero or a positive number as the first version is lower than, equal to or higher
	 * than the second. A missing trailing number counts as 0.
	 */
	public static int compareVersion(String version1, String version2) {
		String[] numbers1 = version1.split("\\.");
		String[] numbers2 = version2.split("\\.");
		for (int i = 0; i < Math.max(numbers1.length, numbers2.length); i++) {
			int number1 = (i < numbers1.length) ? Integer.parseInt(numbers1[i]) : 0;
			int number2 = (i < numbers2.length) ? Integer.parseInt(numbers2[i]) : 0;
			if (number1 != number2) {
				return Integer.compare(number1, number2);
			}
		}
		return 0;
	}

	/**
	 * Splits a LIDVID, "logical identifier::version id", into its two parts.
	 */
	public static String[] splitLidVid(String lidVid) {
		String[] parts = lidVid.split("::");
		if (parts.length != 2) {
			throw new IllegalArgumentException("DaoUtils.splitLidVid: [" + lidVid + "] is not a LIDVID");
		}
		return parts;
	}
}
