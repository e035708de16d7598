package esac.archive.npsa.persistence.model;

import javax.persistence.Embeddable;

/**
 * Composite key of a auxiliary product: logical identifier plus version id.
 */

@Embeddable
public class AuxiliaryProductId extends AbstractLidVidId {

	private static final long serialVersionUID = -7340175915627358906L;
}
