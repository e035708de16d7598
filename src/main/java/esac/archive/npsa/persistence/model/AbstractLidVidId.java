package esac.archive.npsa.persistence.model;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.MappedSuperclass;

/**
 * Composite key shared by the PDS entities: logical identifier plus version id, the two parts of a
 * LIDVID. The columns are named by the owning entity. Keys of different entities never compare
 * equal.
 */

@MappedSuperclass
public abstract class AbstractLidVidId implements Serializable {

	private static final long serialVersionUID = 7969250178447430262L;

	// Fields

	private String	logicalIdentifier;
	private String	versionId;

	// Property accessors
	public String getLogicalIdentifier() {
		return this.logicalIdentifier;
	}

	public void setLogicalIdentifier(final String logicalIdentifier) {
		this.logicalIdentifier = logicalIdentifier;
	}

	public String getVersionId() {
		return this.versionId;
	}

	public void setVersionId(final String versionId) {
		this.versionId = versionId;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if ((other == null) || (other.getClass() != this.getClass())) {
			return false;
		}
		final AbstractLidVidId castOther = (AbstractLidVidId) other;

		return Objects.equals(this.getLogicalIdentifier(), castOther.getLogicalIdentifier())
				&& Objects.equals(this.getVersionId(), castOther.getVersionId());
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.getLogicalIdentifier(), this.getVersionId());
	}
}
