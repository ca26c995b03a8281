/*
 * Declares a Dagger component that supplies the IEventBus configured by EventBusModule.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.Component;

import fit.uptivo.uptivocommon.dagger.di.modules.EventBusModule;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

@Component(
  modules = EventBusModule.class
)
public interface EventBusComponent {

    IEventBus EVENT_BUS();

}
