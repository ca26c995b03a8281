/*
 * Exposes eleven repository interfaces bound in RepositoryModule, each under its own provision
 * method, so code outside the module depends only on the interfaces.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.Component;

import fit.uptivo.uptivocommon.clients.repository.irepository.IAthleteRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IFitnessTestRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IGroupTrainingRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IHeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ILocationRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IMeasuresGroupRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IPopupRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ISensorRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingZoneRepository;
import fit.uptivo.uptivocommon.dagger.di.modules.RepositoryModule;

/**
 * Each method needs a matching binding in RepositoryModule. The names are also the overrides in
 * DaggerRepositoryComponent and the calls in the dependent components, so none may be renamed
 * alone.
 */
@Component(modules = RepositoryModule.class)
public interface RepositoryComponent {

    /**
     * Provisions are matched by interface type, so each interface may be bound only once in the
     * module.
     */
    IHeartRateRepository HEART_RATE_REPOSITORY();

    ILocationRepository LOCATION_REPOSITORY();

    ITrainingRepository TRAINING_REPOSITORY();

    ITrainingZoneRepository TRAINING_ZONE_REPOSITORY();

    /**
     * Callers reach IAthleteRepository through ATHELETE_REPOSITORY() exactly as written here.
     */
    IAthleteRepository ATHELETE_REPOSITORY();

    ISensorRepository SENSOR_REPOSITORY();

    IGroupTrainingRepository GROUP_TRAINING_REPOSITORY();

    /**
     * IMeasuresGroupRepository is provided under MEASURE_EVENT_REPOSITORY(); the method name and
     * the type differ, so search by type when tracing its users.
     */
    IMeasuresGroupRepository MEASURE_EVENT_REPOSITORY();

    IFitnessTestRepository FITNESS_TEST_REPOSITORY();

    IClubRepository CLUB_REPOSITORY();

    /**
     * Only an interface type is declared; which class backs it is decided in RepositoryModule.
     */
    IPopupRepository POPUP_REPOSITORY();
}
