package esac.archive.npsa.persistence.model;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The persistent class for the last_product_summary database table. Only the columns that the
 * lookups filter on are mapped; the table holds more.
 */

@Entity
@Table(name = "last_product_summary")
public class LastProductSummary extends AbstractLastSummary {

	private static final long serialVersionUID = -6873260193564716925L;

	// Constructors

	/** default constructor */
	public LastProductSummary() {
	}
}
