/*
 * Tests bundle and collection lookups against rows inserted before each test. Bundle urn:b has
 * versions 1.0 and 1.10, and each is linked through bundle_collection to its own version of
 * collection urn:b:c. Bundle urn:x is linked to urn:x:d. Bundle ids are passed either as a bare
 * lid or as a lid-vid of the form "lid::vid".
 */
package esac.archive.npsa.persistence.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import esac.archive.npsa.persistence.DaoTestSupport;
import esac.archive.npsa.persistence.model.Collection;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;

public class BundleCollectionDAOTest extends DaoTestSupport {

	@Before
	public void insertBundles() throws Exception {
		insert("bundle", 2, "urn:b", "1.0", "urn:b", "1.10", "urn:x", "1.0");
		insert("collection (logical_identifier, version_id, title, information_model_version)", 4,
				"urn:b:c", "1.0", "C", "1.5", "urn:b:c", "1.1", "C", "1.5", "urn:x:d", "1.0", "D", "1.5");
		insert("bundle_collection", 4, "urn:b", "1.0", "urn:b:c", "1.0", "urn:b", "1.10", "urn:b:c", "1.1",
				"urn:x", "1.0", "urn:x:d", "1.0");
	}

	/**
	 * Builds "lid::vid" strings into a TreeSet, so the order of the DAO's list does not matter and
	 * toString prints them sorted.
	 */
	private static Set<String> lidVids(List<Collection> collections) {
		Set<String> lidVids = new TreeSet<String>();
		for (Collection collection : collections) {
			lidVids.add(collection.getId().getLogicalIdentifier() + "::" + collection.getId().getVersionId());
		}
		return lidVids;
	}

	@Test
	public void bundleQueries() {
		IBundleDAO dao = service.getBundleDAO();
		assertEquals("1.10", dao.queryBundleById("urn:b", "urn:b::1.10").getId().getVersionId());
		assertNull(dao.queryBundleById("urn:b", "urn:b::2.0"));
		assertEquals(2, dao.queryBundlesById("urn:b").size());
		assertEquals(Boolean.TRUE, dao.checkLatestVersion("urn:b", "urn:b::1.10"));
		assertEquals(Boolean.FALSE, dao.checkLatestVersion("urn:b", "urn:b::1.0"));
		// A bundle with no rows at all still counts as latest, so checkLatestVersion gives TRUE,
		// not FALSE or null.
		assertEquals(Boolean.TRUE, dao.checkLatestVersion("urn:none", "urn:none::1.0"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void nullBundleIdIsRefused() {
		service.getBundleDAO().queryBundlesById(null);
	}

	@Test
	public void collectionQueries() {
		ICollectionDAO dao = service.getCollectionDAO();
		assertEquals("urn:b:c", dao.queryCollectionById("urn:b", "urn:b:c").getId().getLogicalIdentifier());
		// Expects null for urn:x, because the only collection linked to urn:x is urn:x:d.
		assertNull(dao.queryCollectionById("urn:x", "urn:b:c"));
		assertEquals("[urn:b:c::1.0, urn:b:c::1.1]", lidVids(dao.queryCollectionsById("urn:b:c")).toString());
		// findByBundleId matches one exact bundle version: urn:b::1.10 yields only urn:b:c::1.1,
		// not the 1.0 collection linked to urn:b::1.0.
		assertEquals("[urn:b:c::1.1]", lidVids(dao.findByBundleId("urn:b::1.10")).toString());
		assertEquals("[urn:x:d::1.0]", lidVids(dao.findByBundleId("urn:x::1.0")).toString());
	}
}
