/*
 * Inserts two products and their files by JDBC, then checks lookup by path and getPostcardPath.
 * getPostcardPath takes a path prefix and a product lid and returns that product's postcard image
 * under the prefix. It skips the product's data file and its label in a postcard directory.
 */
package esac.archive.npsa.persistence.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import esac.archive.npsa.persistence.DaoTestSupport;

import java.sql.Date;

import org.junit.Test;

public class FileDAOTest extends DaoTestSupport {

	@Test
	public void filesAndPostcards() throws Exception {
		Date endDate = Date.valueOf("2100-01-01");
		insert("file", 1, "/c1/data/p1.dat", "/c1/postcard/p1.lbl", "/c1/browse/p1_postcard.png",
				"/c2/browse/p1_postcard.png", "/c1/browse/p2_postcard.png");
		insert("observational_product", 3, "urn:p1", "1.0", endDate, "urn:p2", "1.0", endDate);
		insert("observational_product_file", 3, "urn:p1", "1.0", "/c1/data/p1.dat", "urn:p1", "1.0", "/c1/postcard/p1.lbl",
				"urn:p1", "1.0", "/c1/browse/p1_postcard.png", "urn:p1", "1.0", "/c2/browse/p1_postcard.png",
				"urn:p2", "1.0", "/c1/browse/p2_postcard.png");

		IFileDAO dao = service.getFileDAO();
		assertEquals("/c1/data/p1.dat", dao.queryFileByPath("/c1/data/p1.dat").getFilePath());
		assertNull(dao.queryFileByPath("/c1/data/unknown.dat"));
		// urn:p1 has a postcard under both /c1 and /c2, so the prefix picks which one is returned.
		assertEquals("/c1/browse/p1_postcard.png", dao.getPostcardPath("/c1", "urn:p1"));
		assertEquals("/c2/browse/p1_postcard.png", dao.getPostcardPath("/c2", "urn:p1"));
		// urn:p2's only postcard lies under /c1, so the prefix /c2 gives null.
		assertNull(dao.getPostcardPath("/c2", "urn:p2"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void nullPathIsRefused() {
		service.getFileDAO().queryFileByPath(null);
	}
}
