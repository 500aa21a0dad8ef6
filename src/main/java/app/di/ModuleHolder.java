package app.di;

public final class ModuleHolder {
  public final ServiceProvider module;

  public ModuleHolder(ServiceProvider module) {
    this.module = module;
  }
}
