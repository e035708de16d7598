package esac.archive.npsa.persistence.model;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

/**
 * Composite key of a bundle: logical identifier plus version id. The columns are named by the
 * owning entity.
 */

@Embeddable
public class BundleId implements Serializable {

	private static final long serialVersionUID = 6405286046318744337L;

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
		if (!(other instanceof BundleId)) {
			return false;
		}
		final BundleId castOther = (BundleId) other;

		return Objects.equals(this.getLogicalIdentifier(), castOther.getLogicalIdentifier())
				&& Objects.equals(this.getVersionId(), castOther.getVersionId());
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.getLogicalIdentifier(), this.getVersionId());
	}
}
