// Prints each collection of one bundle version. Run from the project root as the README shows:
//   java -cp "target/classes:$(cat target/classpath.txt)" examples/ListCollections.java <bundle LIDVID>
import esac.archive.npsa.persistence.NpsaDaoServiceImpl;
import esac.archive.npsa.persistence.model.Collection;

public class ListCollections {

	public static void main(String[] args) throws Exception {
		NpsaDaoServiceImpl service = new NpsaDaoServiceImpl();
		for (Collection collection : service.getCollectionDAO().findByBundleId(args[0])) {
			System.out.print(NpsaDaoServiceImpl.daoToString(collection));
		}
	}
}
