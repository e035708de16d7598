/*
 * compareVersion compares number by number: 1.10 comes after 1.9, even though it sorts first as
 * text, and before 2.0.
 */
package esac.archive.npsa.persistence.dao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DaoUtilsTest {

	@Test
	public void compareVersionComparesNumberByNumber() {
		assertTrue(DaoUtils.compareVersion("1.10", "1.9") > 0);
		assertTrue(DaoUtils.compareVersion("1.10", "2.0") < 0);
		assertEquals(0, DaoUtils.compareVersion("1.10", "1.10"));
	}
}
