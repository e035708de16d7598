package esac.archive.npsa.persistence.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The persistent class for the last_file_summary database table. Only the columns that the
 * lookups filter on are mapped; the table holds more.
 */

@Entity
@Table(name = "last_file_summary")
public class LastFileSummary extends AbstractLastSummary {

	private static final long serialVersionUID = 2930716632197258874L;

	// Fields

	private String	filePath;

	// Constructors

	/** default constructor */
	public LastFileSummary() {
	}

	// Property accessors
	@Column(name = "file_path")
	public String getFilePath() {
		return this.filePath;
	}

	public void setFilePath(final String filePath) {
		this.filePath = filePath;
	}
}
