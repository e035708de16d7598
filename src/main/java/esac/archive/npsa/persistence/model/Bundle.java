/*
 * Maps the bundle table onto one embedded BundleId key and nothing else. The overrides give the
 * key parts the columns logical_identifier and version_id, both not null, and the DAOs' criteria
 * address them as id.logicalIdentifier and id.versionId.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Bundle entity. Its collections are mapped on the Collection side.
 */

@Entity
@Table(name = "bundle")
public class Bundle implements Serializable {

	private static final long serialVersionUID = 4425693184072810379L;

	// Fields

	private BundleId	id;

	// Constructors

	/** default constructor */
	public Bundle() {
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides({
		@AttributeOverride(name = "versionId", column = @Column(name = "version_id", nullable = false)),
		@AttributeOverride(name = "logicalIdentifier", column = @Column(name = "logical_identifier", nullable = false)) })
	public BundleId getId() {
		return this.id;
	}

	/**
	 * Replaces the whole key; two BundleIds are equal only when both parts match.
	 */
	public void setId(final BundleId id) {
		this.id = id;
	}
}
