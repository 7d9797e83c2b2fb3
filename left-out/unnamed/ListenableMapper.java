/*
 * Casts input to FutureSource and chains its load() future through SourceTransform(source, 1) on
 * SameThreadExecutor.INSTANCE.
 */
package unnamed;

public final class ListenableMapper
		implements AsyncMapper
{
	@Override
	public final FutureValue apply( Object input )
	{
		FutureSource source = ( FutureSource ) input;
		return FutureChains.transform( source.load(), new SourceTransform( source, 1 ), SameThreadExecutor.INSTANCE );
	}
}
