/*
 * Tests the last_file_summary DAO. deleteFileSummaries clears one bundle's rows.
 * copyFromFileSummary copies every file_summary row of that bundle.
 * copyLatestBundleVersionFromFileSummary copies only the rows of the latest product versions. The
 * lookups then filter by bundle, collection, product, id, path or a sample entity.
 */
package esac.archive.npsa.persistence.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import esac.archive.npsa.persistence.DaoTestSupport;
import esac.archive.npsa.persistence.model.LastFileSummary;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class LastFileSummaryDAOTest extends DaoTestSupport {

	private static Set<String> paths(List<LastFileSummary> summaries) {
		Set<String> paths = new TreeSet<String>();
		for (LastFileSummary summary : summaries) {
			paths.add(summary.getFilePath());
		}
		return paths;
	}

	@Test
	public void deleteCopyAndLookups() throws Exception {
		insert("file_summary", 8, 1L, "/a/x_1.0.dat", "urn:a", "urn:a:c", "urn:a:c:x", "1.0", "I1", "T1",
				2L, "/a/x_2.0.dat", "urn:a", "urn:a:c", "urn:a:c:x", "2.0", "I1", "T1",
				3L, "/a/y.dat", "urn:a", "urn:a:d", "urn:a:d:y", "1.0", "I2", "T2",
				4L, "/b/z.dat", "urn:b", "urn:b:c", "urn:b:c:z", "1.0", "I1", "T1");
		insert("last_file_summary", 8, 9L, "/a/old.dat", "urn:a", "urn:a:c", "urn:a:c:old", "1.0", "I1", "T1",
				4L, "/b/z.dat", "urn:b", "urn:b:c", "urn:b:c:z", "1.0", "I1", "T1");

		ILastFileSummaryDAO dao = service.getLastFileSummaryDAO();
		// Clearing urn:a removes the stale row 9 (/a/old.dat) but leaves urn:b's row 4 in place,
		// as the later lookups show.
		dao.deleteFileSummaries("urn:a");
		dao.copyFromFileSummary("urn:a");
		assertEquals("[/a/x_1.0.dat, /a/x_2.0.dat, /a/y.dat]", paths(dao.queryLastFileSummariesByBundleId("urn:a")).toString());
		assertEquals("[/b/z.dat]", paths(dao.queryLastFileSummariesByBundleId("urn:b")).toString());
		assertEquals("[/a/x_1.0.dat, /a/x_2.0.dat]", paths(dao.queryLastFileSummariesByCollectionId("urn:a:c")).toString());
		assertEquals("[/a/y.dat]", paths(dao.queryLastFileSummariesByProductId("urn:a:d:y")).toString());
		assertEquals("/a/y.dat", dao.queryLastFileSummaryById(3L).getFilePath());
		assertEquals(Long.valueOf(3), dao.queryLastFileSummaryByFilePath("/a/y.dat").getId());
		assertNull(dao.queryLastFileSummaryByFilePath("/a/old.dat"));

		LastFileSummary sample = dao.getEmptyLastFileSummary();
		sample.setFilePath("/a/y.dat");
		sample.setInstrumentId("I2");
		// Matches on the fields set in the sample: path /a/y.dat and instrument I2 both fit row 3.
		// The lookup returns one summary or null.
		assertEquals(Long.valueOf(3), dao.queryLastFileSummariesByLastFileSummary(sample).getId());
		sample.setTargetId("T1");
		// Adding target T1 conflicts with row 3's T2, so nothing matches.
		assertNull(dao.queryLastFileSummariesByLastFileSummary(sample));

		dao.deleteFileSummaries("urn:a");
		// Only the latest version per product is copied: urn:a:c:x has 1.0 and 2.0, so
		// /a/x_1.0.dat is left out while /a/y.dat, the only version of its product, stays.
		dao.copyLatestBundleVersionFromFileSummary("urn:a");
		assertEquals("[/a/x_2.0.dat, /a/y.dat]", paths(dao.queryLastFileSummariesByBundleId("urn:a")).toString());
	}

	@Test(expected = IllegalArgumentException.class)
	public void nullBundleIdIsRefused() {
		service.getLastFileSummaryDAO().deleteFileSummaries(null);
	}
}
