/*
 * Synchronizes the signed-in user's profile with the person API: it pushes the local copy when
 * that copy is flagged modified and pulls the server copy otherwise. A successful result is stored
 * through UserProfileProvider and then drives three follow-ups: the thumbnail cache entry, the
 * club list with logo, preferred club, geolocation, sensor and app-lock settings, and the unread
 * notification count. Every subscription started here goes into one CompositeDisposable. EventBus
 * events announce a synchronized profile, synchronized clubs, or a forced logout.
 */
package fit.uptivo.uptivocommon.services.synchronization.handlers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import coil.Coil;
import coil.ImageLoader;
import coil.ImageLoaders;
import coil.request.ImageRequest;
import coil.request.ImageResult;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.model.ThumbnailData;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.events.ClubsSynchronizedEvent;
import fit.uptivo.uptivocommon.model.events.ForceLogoutEvent;
import fit.uptivo.uptivocommon.model.events.UserProfileSynchronizedEvent;
import fit.uptivo.uptivocommon.providers.BrandingManager;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;
import fit.uptivo.uptivocommon.providers.HRSensorManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.CacheProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.FileHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

import timber.log.Timber;

public class SynchronizeUserProfile extends BaseSynchronizationHandler<PersonDTO>
{
    @Inject
    IPersonApiService service;
    @Inject
    protected ITrainingRepository trainingRepository;
    @Inject
    protected IClubRepository clubRepository;
    /**
     * Holds the profile, club and notification subscriptions created by this instance.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SynchronizeUserProfile()
    {
        super(PersonDTO.class);
        initialiseInjections();
    }

    private void initialiseInjections()
    {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    /**
     * The chosen request is subscribed here, working on io and delivering on the main thread, and
     * the same chain is returned.
     */
    @Override
    public Observable<PersonDTO> onStart()
    {
        PersonDTO dto;
        Observable observable;

        dto = UserProfileProvider.getInstance().get();

        // The modified flag on the stored profile picks the direction: true pushes local edits,
        // false pulls the server copy.
        if(dto.getIsModified())
        {
            observable = service.setPersonData(dto)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            compositeDisposable.add(observable.subscribe(
                    (Consumer<PersonDTO>) person -> {person.setIsModified(false);
                        if(!UserProfileProvider.getInstance().update(person))
                            Timber.e("Error saving user profile");

                        // The follow-ups start only after the profile is stored; clubs and
                        // notifications each add their own subscription.
                        setThumbnailData(person.getPictureUri());
                        updateClubs(person);
                        updateNotifications(person);
                        EventBus.getDefault().post(new UserProfileSynchronizedEvent(person));
                        },
                    (Consumer<Throwable>) e -> {
                        //marcar el perfil local como no modificado si el servidor lo rechaza
                        Timber.e(e, "Failed to update profile");
                        // A 409 or 400 clears the flag on the local profile object, records the
                        // error in Crashlytics and posts the event with the local profile; any
                        // other failure is only logged.
                        if(e instanceof HttpException)
                        {
                            int statusCode = ((HttpException)e).code();
                            if(statusCode == 409 || statusCode == 400) {
                                dto.setIsModified(false);
                                FirebaseCrashlytics.getInstance().recordException(e);
                                EventBus.getDefault().post(new UserProfileSynchronizedEvent(dto));
                            }
                        }
                    }));
        }
        else
        {
            observable = service.getPersonData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            compositeDisposable.add(observable.subscribe(
                    (Consumer<PersonDTO>) person -> {person.setIsModified(false);
                        if(!UserProfileProvider.getInstance().update(person))
                            Timber.e("Error saving user profile");

                        setThumbnailData(person.getPictureUri());
                        updateClubs(person);
                        updateNotifications(person);
                        EventBus.getDefault().post(new UserProfileSynchronizedEvent(person));
                    },
                    (Consumer<Throwable>) e -> {
                        Timber.e(e, "Failed to get profile");
                        // Only a 404 on the fetch forces a logout; other failures are only logged.
                        if(e instanceof HttpException)
                            if(((HttpException)e).code() == 404) EventBus.getDefault().post(new ForceLogoutEvent());
                    }));
        }

        return observable;
    }

    /**
     * Both subscribeOn and observeOn use io, so repository writes, cache updates and the blocking
     * logo download run off the main thread.
     */
    private void updateClubs(PersonDTO dto)
    {
        compositeDisposable.add(service.getClubs(dto.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        dtos -> {
                            if(dtos != null && dtos.size() > 0)
                            {
                                // The lock starts from the members-only setting and is released if
                                // any club uses this brand; geolocation and all-sensors turn on if
                                // any club enables them. Example: club A without geoloc and with
                                // another branding, plus club B with geoloc and a branding id
                                // equal to brandId ignoring case, in a members-only brand give
                                // geoloc true and locked false.
                                boolean isAppLocked = BrandingManager.getInstance().isForMembersOnly();
                                boolean isGeolocEnabled = false;
                                boolean isAllSensorsEnabled = false;
                                for(ClubDTO dto1: dtos)
                                {
                                    try
                                    {
                                        // A club that fails to save is logged, and its flags are
                                        // still read below.
                                        clubRepository.addClubIfNotExist(dto1);
                                    }catch (java.sql.SQLException ex)
                                    {
                                        Timber.e(ex, "Error adding/updating club");
                                    }

                                    if(dto1.getEnableGeoloc()) isGeolocEnabled = true;
                                    if(BrandingManager.getInstance().brandId().equalsIgnoreCase(dto1.getCustomBrandingId()))
                                        isAppLocked = false;
                                    if(dto1.getSensorTypes().equalsIgnoreCase("All"))
                                        isAllSensorsEnabled = true;
                                }

                                try
                                {
                                    // Runs after every club was added, with the ids of all
                                    // returned clubs.
                                    clubRepository.removeMissingClubs(dtos.stream().map(c -> c.getClubId()).collect(Collectors.toList()));
                                }catch (java.sql.SQLException ex)
                                {
                                    Timber.e(ex, "Error deleting clubs");
                                }

                                // The first club in the server's order supplies the logo and the
                                // preferred club id.
                                setClubLogoData(dtos.get(0).getPictureUri());
                                setPreferredClub(dtos.get(0).getClubId());
                                setIsClubGeolocEnabled(isGeolocEnabled);
                                HRSensorManager.get().setIsAllSensorsEnabled(isAllSensorsEnabled);
                                BrandingManager.getInstance().setIsAppLocked(isAppLocked);
                            }
                            else
                            {
                                //borrar todos los clubes
                                try {
                                    // For a null or empty list: clubs are removed, the logo is
                                    // cleared via an empty URL, the preferred club becomes "-1",
                                    // geolocation is off and the lock falls back to members-only;
                                    // the all-sensors setting is left as it was.
                                    clubRepository.removeClubs();
                                } catch (java.sql.SQLException e) {
                                    Timber.e(e, "Error deleting clubs");
                                }
                                setClubLogoData("");
                                setPreferredClub(-1);
                                setIsClubGeolocEnabled(false);
                                BrandingManager.getInstance().setIsAppLocked(BrandingManager.getInstance().isForMembersOnly());
                            }
                            // Posted in both branches, but not when the request itself fails.
                            EventBus.getDefault().post(new ClubsSynchronizedEvent());
                        },
                        e -> {
                            Timber.e(e, "Failed get club info");
                        }
                )
        );
    }

    private void updateNotifications(PersonDTO dto)
    {
        compositeDisposable.add(service.getUnreadNotificationsCount(dto.getUserId())
                .subscribe(
                        result -> {
                            // Only the total is stored; on failure the setter is not called, so
                            // the previous count stays.
                            UserProfileProvider.getInstance().setUnreadNotificationsCount(result.total);
                        },
                        e -> {
                            Timber.e(e, "Failed get notifications count");
                        }
                )
        );
    }

    /**
     * Records the URL only, without downloading. Both null: nothing. Old set, new null: the old
     * local file is deleted and an empty ThumbnailData cached. Equal: nothing. Otherwise the old
     * file, if any, is deleted and the new URL cached. Example: old a.png, new b.png deletes the
     * local copy of a.png and caches b.png.
     */
    private void setThumbnailData(String thumbnailURL)
    {
        ThumbnailData thumbnailData = CacheProvider.getInstance().get(CachedValues.THUMBNAIL);
        String thumbnailURLOld = thumbnailData != null ? thumbnailData.getWebImageUrl() : null;

        if(thumbnailURLOld == null && thumbnailURL == null) return;
        if(thumbnailURLOld != null && thumbnailURL == null)
        {
            //borrar del disco local	(si existe)
            FileHelper.deleteThumbnailFromLocalMemory(thumbnailData.getLocalImageUrl());
            CacheProvider.getInstance().set(CachedValues.THUMBNAIL, new ThumbnailData(null));
            return;
        }

        if(thumbnailURLOld != null)
        {
            if(thumbnailURLOld.equals(thumbnailURL)) return;
            //borrar del disco local	(si existe)
            FileHelper.deleteThumbnailFromLocalMemory(thumbnailData.getLocalImageUrl());
        }

        CacheProvider.getInstance().set(CachedValues.THUMBNAIL, new ThumbnailData(thumbnailURL));
    }

    private void setClubLogoData(String logoURL)
    {
        ThumbnailData thumbnailData = CacheProvider.getInstance().get(CachedValues.CLUB_LOGO);

        // No cache entry means a download; an unchanged web URL keeps the local file; a changed
        // one deletes the old file, then downloads.
        if(thumbnailData == null)
        {
            downloadLogoFromURL(logoURL);
            return;
        }

        if(thumbnailData.getWebImageUrl().equals(logoURL)) return; //el logo no cambio
        //borrar de memoria local
        FileHelper.deleteThumbnailFromLocalMemory(thumbnailData.getLocalImageUrl());
        downloadLogoFromURL(logoURL);
    }

    private void setPreferredClub(Integer clubId)
    {
        // Stored as text, so the no-club value -1 becomes "-1".
        CacheProvider.getInstance().set(CachedValues.PREFERRED_CLUB,  String.valueOf(clubId));
    }

    private void setIsClubGeolocEnabled(boolean clubGeolocEnabled)
    {
        CacheProvider.getInstance().set(CachedValues.CLUB_GEOLOC, clubGeolocEnabled);
    }

    private void downloadLogoFromURL(String url)
    {
        // A null or empty URL removes the cached logo instead of downloading; the no-club branch
        // uses this.
        if(url == null || url.isEmpty())
        {
            CacheProvider.getInstance().clear(CachedValues.CLUB_LOGO);
            return;
        }

        ImageLoader imageLoaderInstance = Coil.imageLoader(ContextProvider.getInstance().getApplicationContext());
        ImageRequest imageRequest = new ImageRequest.Builder(ContextProvider.getInstance().getApplicationContext())
                .data(url)
                .build();

        // executeBlocking holds the calling thread until Coil returns; from updateClubs that is an
        // io thread.
        ImageResult imageResult = ImageLoaders.executeBlocking(imageLoaderInstance, imageRequest);
        BitmapDrawable photo = (BitmapDrawable) imageResult.getDrawable();

        // A failed load leaves the CLUB_LOGO cache entry unchanged.
        if(photo == null)
        {
            Timber.e("Error downloading club logo");
            return;
        }

        FileOutputStream localThumbnailFile = null;
        try
        {
            // The file goes through the activity context; any exception here, including one from
            // getting that context or file, is logged and nothing is cached.
            localThumbnailFile = ContextProvider.getInstance().getActivityContext().openFileOutput("clublogo.png", Context.MODE_PRIVATE);
            // PNG is lossless, so compress ignores the quality value 100.
            photo.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, localThumbnailFile);
            // The entry pairs the web URL with the written file's absolute path and is cached only
            // after the bitmap is written.
            ThumbnailData td = new ThumbnailData(url);
            td.setLocalImageUrl(ContextProvider.getInstance().getActivityContext().getFileStreamPath("clublogo.png").getAbsolutePath());
            CacheProvider.getInstance().set(CachedValues.CLUB_LOGO, td);
        }
        catch (Exception ex)
        {
            Timber.e(ex, "Error saving club logo file");
        }
        finally
        {
            // The stream is closed even when writing fails; a close failure is only logged.
            if(localThumbnailFile != null)
            {
                try
                {
                    localThumbnailFile.close();
                }
                catch (IOException ex)
                {
                    Timber.e(ex, "Error closing club logo file");
                }
            }
        }
    }
}
