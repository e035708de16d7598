/*
 * Before each test, inserts product urn:p in versions 1.9, 1.10 and 2.0, each with one file, plus
 * urn:q 1.0, all proprietary until 2100. Two versions of collection urn:c link them. The tests
 * cover lookups, footprints written into the Mars and Venus geometry tables, and
 * deleteObservationalProduct. Deleting a version removes it together with all later versions of
 * the same lid and returns their files. The delete is refused with
 * ForbiddenDeletionRequestException for a public or referenced product.
 */
package esac.archive.npsa.persistence.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import esac.archive.npsa.persistence.DaoTestSupport;
import esac.archive.npsa.persistence.dao.exception.ForbiddenDeletionRequestException;
import esac.archive.npsa.persistence.model.File;
import esac.archive.npsa.persistence.model.ObservationalProduct;

import java.sql.Date;
import java.sql.SQLException;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;

public class ObservationalProductDAOTest extends DaoTestSupport {

	/**
	 * FUTURE keeps a product proprietary, and PAST makes it public, which is what allows a
	 * PUBLIC_PRODUCT refusal to be triggered.
	 */
	private static final Date FUTURE = Date.valueOf("2100-01-01");
	private static final Date PAST = Date.valueOf("2000-01-01");

	private IObservationalProductDAO dao;

	@Before
	public void insertProducts() throws Exception {
		dao = service.getObservationalProductDAO();
		// Versions 1.9 and 1.10 sort the opposite way as text and as numbers, so the deletion test
		// can tell which ordering the DAO uses.
		insert("observational_product", 3, "urn:p", "1.9", FUTURE, "urn:p", "1.10", FUTURE, "urn:p", "2.0", FUTURE,
				"urn:q", "1.0", FUTURE);
		insert("file", 1, "/p/1.9.dat", "/p/1.10.dat", "/p/2.0.dat");
		insert("observational_product_file", 3, "urn:p", "1.9", "/p/1.9.dat", "urn:p", "1.10", "/p/1.10.dat",
				"urn:p", "2.0", "/p/2.0.dat");
		insert("collection (logical_identifier, version_id, title, information_model_version)", 4,
				"urn:c", "1.0", "C", "1.5", "urn:c", "2.0", "C", "1.5");
		insert("collection_observational_product", 4, "urn:c", "1.0", "urn:p", "1.9", "urn:c", "1.0", "urn:q", "1.0",
				"urn:c", "2.0", "urn:p", "1.10", "urn:c", "2.0", "urn:p", "2.0");
	}

	private static Set<String> lidVids(List<ObservationalProduct> products) {
		Set<String> lidVids = new TreeSet<String>();
		for (ObservationalProduct product : products) {
			lidVids.add(product.getId().getLogicalIdentifier() + "::" + product.getId().getVersionId());
		}
		return lidVids;
	}

	@Test
	public void lookups() {
		assertEquals("1.10", dao.queryObservationalProductById("urn:p", "1.10").getId().getVersionId());
		assertNull(dao.queryObservationalProductById("urn:p", "3.0"));
		// The TreeSet orders these strings as text, which is why 1.10 prints before 1.9.
		assertEquals("[urn:p::1.10, urn:p::1.9, urn:p::2.0]", lidVids(dao.queryObservationalProductsById("urn:p")).toString());
		// Collection urn:c 1.0 links urn:p 1.9 and urn:q 1.0; the version 2.0 links are not
		// included.
		assertEquals("[urn:p::1.9, urn:q::1.0]", lidVids(dao.findByCollectionId("urn:c", "1.0")).toString());
	}

	@Test
	public void footprints() throws Exception {
		// The MEX data set's rows go to product_geometry_mars, and the VEX data set's rows go to
		// product_geometry_venus.
		assertTrue(dao.insertMultilineFootprint("(0 0,2 0),(0 2,2 2),(1 1,1 1.5)", "p1", 1, 0, null, "MEX-M-HRSC-3-RDR-V1.0"));
		assertTrue(dao.insertMultilineFootprint("(0 0,4 0,4 1),(0 3,4 3)", "p2", 2, 1, null, "VEX-V-VMC-3-RDR-V1.0"));
		// This third data set id is refused with false; the later total of two rows shows that
		// nothing was stored for it.
		assertFalse(dao.insertMultilineFootprint("(0 0,1 1)", "p3", 1, 0, null, "RO-C-OSIWAC-3-V1.0"));
		dao.insertFootprints("MEX-M-HRSC-3-RDR-V1.0", 0.5);
		dao.insertFootprints("VEX-V-VMC-3-RDR-V1.0", 0.1);
		// Each stored polygon encloses all of its input lines: p1's three lines fit the square
		// from 0 to 2, and p2's two lines fit the 4 by 3 rectangle.
		assertEquals("POLYGON((0 0,0 2,2 2,2 0,0 0))", queryValue("SELECT ST_AsText(footprint) FROM product_geometry_mars WHERE product_id = ?", "p1"));
		assertEquals("POLYGON((0 0,0 3,4 3,4 0,0 0))", queryValue("SELECT ST_AsText(footprint) FROM product_geometry_venus WHERE product_id = ?", "p2"));
		assertEquals(2L, queryValue("SELECT (SELECT count(*) FROM product_geometry_mars) + (SELECT count(*) FROM product_geometry_venus)"));
		try {
			// insertFootprints for a data set with no matching geometry table must end in an
			// SQLException.
			dao.insertFootprints("RO-C-OSIWAC-3-V1.0", 0.1);
			fail("an unknown target must be refused");
		} catch (SQLException expected) {
		}
	}

	@Test
	public void deletionTakesLaterVersionsAndTheirFiles() throws Exception {
		Set<String> paths = new TreeSet<String>();
		// Deleting 1.10 returns the files of 1.10 and 2.0 and keeps 1.9. Text order would put
		// "1.9" after "1.10", so this result shows that versions are compared as numbers.
		for (File file : dao.deleteObservationalProduct(dao.queryObservationalProductById("urn:p", "1.10"))) {
			paths.add(file.getFilePath());
		}
		assertEquals("[/p/1.10.dat, /p/2.0.dat]", paths.toString());
		assertEquals("[urn:p::1.9]", lidVids(dao.queryObservationalProductsById("urn:p")).toString());
		// Only 1.9's file is left in the file table, so the returned files are deleted from it as
		// well.
		assertEquals("/p/1.9.dat", queryValue("SELECT string_agg(file_path, ',') FROM file"));
	}

	@Test
	public void deletionRefusals() throws Exception {
		// Only urn:q has version 1.0, so only urn:q becomes public.
		update("UPDATE observational_product SET proprietary_end_date = ? WHERE version_id = ?", PAST, "1.0");
		assertRefused("urn:q", "1.0", "PUBLIC_PRODUCT");
		insert("auxiliary_product (logical_identifier, version_id, product_class, modification_date, title)", 5,
				"urn:aux", "1.0", "Product_Ancillary", PAST, "Aux");
		// Linking an auxiliary product to urn:p 2.0 makes its deletion refused, and the message
		// lists the referencing lid-vid.
		insert("observational_product_auxiliary_product", 4, "urn:p", "2.0", "urn:aux", "1.0");
		String message = assertRefused("urn:p", "2.0", "REFERENCED_PRODUCT");
		assertTrue(message, message.contains("[urn:aux::1.0]"));
	}

	/** Deleting the product must be refused for the reason given, and leave it in place. */
	private String assertRefused(String lid, String version, String reason) {
		// fail throws an AssertionError, which the catch below does not take; the return after it
		// is only there for the compiler.
		try {
			dao.deleteObservationalProduct(dao.queryObservationalProductById(lid, version));
			fail("deletion of " + lid + "::" + version + " must be refused");
			return null;
		} catch (ForbiddenDeletionRequestException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(reason));
			// After a refusal, the product must still be there.
			assertNotNull(dao.queryObservationalProductById(lid, version));
			return e.getMessage();
		}
	}
}
