/*
 * Fetches the club and then its generic devices, caching the club and the body composition
 * analyzer settings. The device request starts inside the club callback, so it only follows a
 * delivered club. saveDevices then posts a success event for ClubDTO.
 */
package fit.uptivo.uptivocommon.services.synchronization.handlers;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUptivoAppsApiService;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.GenericDeviceDTO;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.events.synchronization.SynchronizationSuccessEvent;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;
import fit.uptivo.uptivocore.provider.software.CacheProvider;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SynchronizeClub extends BaseSynchronizationHandler<ClubDTO>
{
    @Inject
    IUptivoAppsApiService service;

    public SynchronizeClub()
    {
        super(ClubDTO.class);
        initialiseInjections();
    }

    private void initialiseInjections()
    {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<ClubDTO> onStart()
    {
        return service.getClub((result) ->{
            // The club is cached before the device request starts.
            CacheProvider.getInstance().set(CachedValues.CLUB, result);
            service.getGenericDevices((devices) -> {saveDevices(devices);});
        });
    }

    private void saveDevices(List<GenericDeviceDTO> list)
    {
        final String[] ipAddress = {""};
        // Only the first device whose type matches, ignoring case, is used.
        Optional<GenericDeviceDTO> optional = list.stream().filter(device -> device.getDeviceType().equalsIgnoreCase("BodyCompositionAnalyzer")).findFirst();
        if(optional.isPresent())
        {
            // The address comes from the device configuration's IpAddress entry and is cached
            // together with the device model.
            ipAddress[0] = optional.get().getConfiguration().get("IpAddress").getAsString();
            CacheProvider.getInstance().set(CachedValues.INBODY_IPADDDRESS,  ipAddress[0]);
            CacheProvider.getInstance().set(CachedValues.INBODY_MODEL, optional.get().getModel());
        }

        // Posted whether or not an analyzer was found.
        EventBus.getDefault().post(new SynchronizationSuccessEvent(ClubDTO.class));
    }
}
