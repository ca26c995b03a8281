/*
 * Binds each repository interface to its concrete class for Dagger. Each of the eleven provides
 * methods builds the implementation with its no-argument constructor and returns it as the
 * interface type. Dagger routes a request for an interface through the matching method, so
 * swapping an implementation means changing only that method's one line. No method here can return
 * null, since each returns the object it just created.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.Module;
import dagger.Provides;

import fit.uptivo.uptivocommon.clients.repository.AthleteRepository;
import fit.uptivo.uptivocommon.clients.repository.ClubRepository;
import fit.uptivo.uptivocommon.clients.repository.FitnessTestRepository;
import fit.uptivo.uptivocommon.clients.repository.GroupTrainingRepository;
import fit.uptivo.uptivocommon.clients.repository.HeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.LocationRepository;
import fit.uptivo.uptivocommon.clients.repository.MeasuresGroupRepository;
import fit.uptivo.uptivocommon.clients.repository.PopupRepository;
import fit.uptivo.uptivocommon.clients.repository.SensorRepository;
import fit.uptivo.uptivocommon.clients.repository.TrainingRepository;
import fit.uptivo.uptivocommon.clients.repository.TrainingZoneRepository;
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

/**
 * Unscoped: every injection builds a new repository. The repositories hold no state of their own
 * beyond the database helper, which DBHelper shares, so separate instances see the same rows.
 * Athlete, sensor and group-training repositories take the trainer helper through CommonComponent
 * injection in their constructors; the others take the app helper from DBHelper.
 */
@Module
public class RepositoryModule {

    /**
     * Callers depend only on IHeartRateRepository, so replacing HeartRateRepository on this line
     * changes every injection site at once.
     */
    @Provides
    IHeartRateRepository provideHeartRateRepository() {
        return new HeartRateRepository();
    }

    @Provides
    ILocationRepository provideLocationRepository() {
        return new LocationRepository();
    }

    /**
     * Each call constructs a new TrainingRepository, so two injected fields never share an
     * instance through this method.
     */
    @Provides
    ITrainingRepository provideTrainingRepository() {
        return new TrainingRepository();
    }

    @Provides
    ITrainingZoneRepository provideTrainingZoneRepository() {
        return new TrainingZoneRepository();
    }

    /**
     * AthleteRepository must keep a no-argument constructor, because this method passes nothing
     * in.
     */
    @Provides
    IAthleteRepository provideAthleteRepository() {
        return new AthleteRepository();
    }

    /**
     * SensorRepository is built like the others, with no arguments from this module.
     */
    @Provides
    ISensorRepository provideSensorRepository() {
        return new SensorRepository();
    }

    /**
     * GroupTrainingRepository is created the same way; nothing here depends on the order in which
     * these methods run.
     */
    @Provides
    IGroupTrainingRepository provideGroupTrainingRepository() {
        return new GroupTrainingRepository();
    }

    /**
     * The name keeps the older "measure event" wording; the binding is the measures-group
     * repository.
     */
    @Provides
    IMeasuresGroupRepository provideMeasureEventRepository() {
        return new MeasuresGroupRepository();
    }

    @Provides
    IFitnessTestRepository provideFitnessTestRepository() {
        return new FitnessTestRepository();
    }

    /**
     * Dagger matches the return type, not the method name, so renaming a method here keeps its
     * binding; the measures-group method relies on this.
     */
    @Provides
    IClubRepository provideClubRepository() {
        return new ClubRepository();
    }

    /**
     * Dagger rejects two provides methods for the same type in one graph, so each interface must
     * appear here only once.
     */
    @Provides
    IPopupRepository providePopupRepository() {
        return new PopupRepository();
    }
}
