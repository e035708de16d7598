/*
 * Tests the last_product_summary DAO with the same delete, copy and lookup flow as the file
 * summaries. Rows are compared by id. Before the copies, last_product_summary holds a stale row 9
 * for urn:a and row 4 for urn:b.
 */
package esac.archive.npsa.persistence.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import esac.archive.npsa.persistence.DaoTestSupport;
import esac.archive.npsa.persistence.model.LastProductSummary;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class LastProductSummaryDAOTest extends DaoTestSupport {

	/**
	 * Names the seven filled columns, so each insert binds seven values per row in this order and
	 * leaves the table's other columns unset.
	 */
	private static final String COLUMNS = " (id, bundle_logical_identifier, collection_logical_identifier, "
			+ "product_logical_identifier, product_version_id, instrument_id, target_id)";

	private static Set<Long> ids(List<LastProductSummary> summaries) {
		Set<Long> ids = new TreeSet<Long>();
		for (LastProductSummary summary : summaries) {
			ids.add(summary.getId());
		}
		return ids;
	}

	@Test
	public void deleteCopyAndLookups() throws Exception {
		insert("product_summary" + COLUMNS, 7, 1L, "urn:a", "urn:a:c", "urn:a:c:x", "1.0", "I1", "T1",
				2L, "urn:a", "urn:a:c", "urn:a:c:x", "2.0", "I1", "T1",
				3L, "urn:a", "urn:a:d", "urn:a:d:y", "1.0", "I2", "T2",
				4L, "urn:b", "urn:b:c", "urn:b:c:z", "1.0", "I1", "T1");
		insert("last_product_summary" + COLUMNS, 7, 9L, "urn:a", "urn:a:c", "urn:a:c:old", "1.0", "I1", "T1",
				4L, "urn:b", "urn:b:c", "urn:b:c:z", "1.0", "I1", "T1");

		ILastProductSummaryDAO dao = service.getLastProductSummaryDAO();
		dao.deleteProductSummaries("urn:a");
		dao.copyFromProductSummary("urn:a");
		assertEquals("[1, 2, 3]", ids(dao.queryLastProductSummariesByBundleId("urn:a")).toString());
		assertEquals("[4]", ids(dao.queryLastProductSummariesByBundleId("urn:b")).toString());
		assertEquals("[1, 2]", ids(dao.queryLastProductSummariesByCollectionId("urn:a:c")).toString());
		assertEquals("[3]", ids(dao.queryLastProductSummariesByProductId("urn:a:d:y")).toString());
		assertEquals("urn:a:d:y", dao.queryLastProductSummaryById(3L).getProductLogicalIdentifier());
		// Row 9 was urn:a's stale entry, and deleteProductSummaries removed it, so the lookup
		// finds nothing.
		assertNull(dao.queryLastProductSummaryById(9L));

		LastProductSummary sample = dao.getEmptyLastProductSummary();
		sample.setProductLogicalIdentifier("urn:a:d:y");
		// Only the product lid is set, and row 3 alone has urn:a:d:y.
		assertEquals(Long.valueOf(3), dao.queryLastProductSummariesByLastProductSummary(sample).getId());
		sample.setInstrumentId("I2");
		sample.setTargetId("T1");
		// Instrument I2 fits row 3, but target T1 conflicts with its T2, so there is no match.
		assertNull(dao.queryLastProductSummariesByLastProductSummary(sample));

		dao.deleteProductSummaries("urn:a");
		dao.copyLatestBundleVersionFromProductSummary("urn:a");
		// Row 1 is version 1.0 of urn:a:c:x, which has a later 2.0 (row 2), so only rows 2 and 3
		// are copied.
		assertEquals("[2, 3]", ids(dao.queryLastProductSummariesByBundleId("urn:a")).toString());
	}

	@Test(expected = IllegalArgumentException.class)
	public void nullBundleIdIsRefused() {
		// copyFromProductSummary also refuses a null bundle id.
		service.getLastProductSummaryDAO().copyFromProductSummary(null);
	}
}
