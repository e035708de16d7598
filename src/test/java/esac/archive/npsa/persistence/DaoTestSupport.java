package esac.archive.npsa.persistence;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Properties;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Starts the service once, empties the tables before each test and puts rows in with JDBC, using
 * the settings that the Spring context reads.
 */
public abstract class DaoTestSupport {

	protected static NpsaDaoServiceImpl service;
	private static Properties settings = new Properties();

	@BeforeClass
	public static void startService() throws Exception {
		if (service == null) {
			try (InputStream in = DaoTestSupport.class.getResourceAsStream("npsa-dao.properties")) {
				settings.load(in);
			}
			settings.putAll(System.getProperties());
			service = new NpsaDaoServiceImpl();
		}
	}

	@Before
	public void emptyTables() throws SQLException {
		update("TRUNCATE bundle, collection, observational_product, auxiliary_product, file, product_summary, "
				+ "last_product_summary, file_summary, last_file_summary, product_geometry_mars, product_geometry_venus CASCADE");
	}

	private static Connection connect() throws SQLException {
		return DriverManager.getConnection(settings.getProperty("npsa.jdbc.url"),
				settings.getProperty("npsa.jdbc.user"), settings.getProperty("npsa.jdbc.password"));
	}

	private static PreparedStatement prepare(Connection connection, String sql, Object... values) throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) {
			statement.setObject(i + 1, values[i]);
		}
		return statement;
	}

	/** Runs one statement with the given values bound in order. */
	protected static void update(String sql, Object... values) throws SQLException {
		try (Connection connection = connect()) {
			prepare(connection, sql, values).executeUpdate();
		}
	}

	/** Inserts rows of the given number of columns into table, which may list its columns. */
	protected static void insert(String table, int columns, Object... values) throws SQLException {
		String placeholders = String.join(", ", Collections.nCopies(columns, "?"));
		for (int row = 0; row < values.length; row += columns) {
			update("INSERT INTO " + table + " VALUES (" + placeholders + ")",
					Arrays.copyOfRange(values, row, row + columns));
		}
	}

	/** The first column of the first row of a query, or null. */
	protected static Object queryValue(String sql, Object... values) throws SQLException {
		try (Connection connection = connect()) {
			ResultSet result = prepare(connection, sql, values).executeQuery();
			return result.next() ? result.getObject(1) : null;
		}
	}
}
