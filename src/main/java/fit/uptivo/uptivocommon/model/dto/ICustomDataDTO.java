package fit.uptivo.uptivocommon.model.dto;

/**
 * Marker of the measurement types a MeasuresGroupDTO can carry as its custom data.
 */
public interface ICustomDataDTO {
}
