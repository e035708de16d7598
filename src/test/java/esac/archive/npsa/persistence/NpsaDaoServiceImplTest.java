/*
 * Checks the DAO service through the shared instance: each method declared on INpsaDaoService,
 * called by reflection, must return an object of its declared return type, and daoToString must
 * render an entity as a header line followed by one "getter: value" line per getter.
 */
package esac.archive.npsa.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import esac.archive.npsa.persistence.model.File;

import java.lang.reflect.Method;

import org.junit.Test;

public class NpsaDaoServiceImplTest extends DaoTestSupport {

	@Test
	public void eachGetterReturnsItsDao() throws Exception {
		Method[] getters = INpsaDaoService.class.getDeclaredMethods();
		// The count of 25 fixes the size of the interface, so adding or removing a getter there
		// means changing this number.
		assertEquals(25, getters.length);
		for (Method getter : getters) {
			assertTrue(getter.getName(), getter.getReturnType().isInstance(getter.invoke(service)));
		}
	}

	@Test
	public void daoToStringListsGettersWithValues() throws Exception {
		File file = service.getFileDAO().getEmptyFile();
		file.setFilePath("/bundle/data/p1.dat");
		String text = NpsaDaoServiceImpl.daoToString(file);
		assertTrue(text, text.contains("DAO Object: File\n") && text.contains("getFilePath: /bundle/data/p1.dat\n"));
	}
}
