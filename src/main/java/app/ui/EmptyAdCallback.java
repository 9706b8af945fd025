package app.ui;

public class EmptyAdCallback extends c.e.b.b.a.o.a_2
{
	/**
	 * The owner argument is not stored, and a() does nothing.
	 */
	public EmptyAdCallback(final SliderFragment owner) {}
    @Override
    public void a()
    {
    }
}
