package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the file database table. A file is known by its path, the column that
 * every join table uses for it.
 */

@Entity
@Table(name = "file")
public class File implements Serializable {

	private static final long serialVersionUID = -3018447318262791105L;

	// Fields

	private String	filePath;

	// Constructors

	/** default constructor */
	public File() {
	}

	// Property accessors
	@Id
	@Column(name = "file_path", nullable = false)
	public String getFilePath() {
		return this.filePath;
	}

	public void setFilePath(final String filePath) {
		this.filePath = filePath;
	}
}
