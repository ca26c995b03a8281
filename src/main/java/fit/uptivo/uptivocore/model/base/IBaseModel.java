package fit.uptivo.uptivocore.model.base;

/**
 * model组内的接口.
 */
public interface IBaseModel {
}
