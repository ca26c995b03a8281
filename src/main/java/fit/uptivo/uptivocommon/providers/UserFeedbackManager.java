/*
 * Sends in-app feedback for the current user through one shared instance. The constructor must
 * inject serviceWrapper before it reads the feedback service from it into the final field.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUserFeedbackApiService;
import fit.uptivo.uptivocommon.model.dto.AppFeedbackDTO;
import fit.uptivo.uptivocommon.model.enums.AppFeedbackEnum;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class UserFeedbackManager  implements IUserFeedbackManager
{
    private static final IUserFeedbackManager instance = new UserFeedbackManager();
    private final IUserFeedbackApiService userFeedbackApiService;

    public static IUserFeedbackManager getInstance() { return instance; }
    @Inject
    IApiServiceWrapper serviceWrapper;

    private UserFeedbackManager()
    {
        initialiseInjections();
        this.userFeedbackApiService = serviceWrapper.getUserFeedbackService();
    }

    protected void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Completable addUserFeedback(AppFeedbackEnum feedback, String text)
    {
        AppFeedbackDTO feedbackDto = new AppFeedbackDTO();
        // The user id, feedback id and text are read when this method is called, not when the
        // returned Completable is subscribed.
        feedbackDto.userId = UserProfileProvider.getInstance().get().getUserId();
        feedbackDto.feedback = feedback.getId();
        feedbackDto.text = text;

        return this.userFeedbackApiService.addUserFeedback(feedbackDto);
    }
}
