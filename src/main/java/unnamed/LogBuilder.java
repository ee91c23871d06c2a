/*
 * One object serves as both logger and configuration builder over a single shared `RecordBuilder`.
 * Configuration setters mutate that record and return `this` for chaining. Each log call maps to a
 * level number and an item type (0 plain, 1 for the `Ln` variants); `submit` fills the record and
 * passes it through `LogFormatter` to `LogDispatcher`. Resource-id overloads resolve their text
 * through `ResUtil` and delegate to a `CharSequence` overload. Because the record is shared,
 * configuration persists across submissions.
 */
package unnamed;

public class LogBuilder implements LoggerApi, LogConfigBuilder
{
	/**
	 * Configuration set through the builder methods stays here and applies to every later
	 * submission.
	 */
	public final RecordBuilder record = new RecordBuilder();

	@Override
	public LogConfigBuilder setEnabled(boolean enabled)
	{
		record.enabled = enabled;
		return this;
	}

	@Override
	public LogConfigBuilder setColor(int colorId)
	{
		return setPriority(ResUtil.resolveInt(colorId));
	}

	@Override
	public LogConfigBuilder setCount(int count)
	{
		record.count = count;
		return this;
	}

	@Override
	public void debug(CharSequence message)
	{
		// Level numbers used by `submit`: verbose 0, info 1, trace 2, debug 3, print 4, warn 5,
		// error2/errorLn 6, wtf 7.
		submit(3, message, 0);
	}

	@Override
	public void warn(CharSequence message)
	{
		submit(5, message, 0);
	}

	@Override
	public void error(int messageId)
	{
		debug(ResUtil.getText(messageId));
	}

	@Override
	public void verbose(int messageId)
	{
		verbose(ResUtil.getText(messageId));
	}

	@Override
	public void debugLn(CharSequence message)
	{
		submit(3, message, 1);
	}

	@Override
	public void errorLn2(int resId)
	{
		traceLn(ResUtil.getText(resId));
	}

	@Override
	public void wtf2(int resId)
	{
		printLn(ResUtil.getText(resId));
	}

	@Override
	public void printLn(int resId)
	{
		printLn(ResUtil.getText(resId));
	}

	@Override
	public void infoLn(CharSequence message)
	{
		submit(1, message, 1);
	}

	@Override
	public void trace(int messageId)
	{
		trace(ResUtil.getText(messageId));
	}

	@Override
	public void verbose(CharSequence message)
	{
		submit(0, message, 0);
	}

	@Override
	public void warnLn(int messageId)
	{
		warnLn(ResUtil.getText(messageId));
	}

	@Override
	public void info(int messageId)
	{
		info(ResUtil.getText(messageId));
	}

	@Override
	public void warn(int resId)
	{
		warn(ResUtil.getText(resId));
	}

	@Override
	public void wtfLn(int resId)
	{
		wtfLn(ResUtil.getText(resId));
	}

	@Override
	public void print(int resId)
	{
		print(ResUtil.getText(resId));
	}

	@Override
	public LogConfigBuilder setTextSize(int textSizeId)
	{
		return setTextSizeValue(ResUtil.resolveInt(textSizeId));
	}

	@Override
	public LogConfigBuilder setTextSizeValue(int textSizeValue)
	{
		record.textSize = textSizeValue;
		return this;
	}

	@Override
	public LogConfigBuilder setPriority(int priority)
	{
		record.priority = priority;
		return this;
	}

	@Override
	public LogConfigBuilder setSize(float sizeId)
	{
		// The size is converted through `ResUtil.toPx` before storing, unlike `setScale`, which
		// stores its value as given.
		record.size = ResUtil.toPx(sizeId);
		return this;
	}

	@Override
	public LogConfigBuilder setScale(float scale)
	{
		record.scale = scale;
		return this;
	}

	@Override
	public void wtf(int messageId)
	{
		wtf(ResUtil.getText(messageId));
	}

	@Override
	public void errorLn(int messageId)
	{
		errorLn(ResUtil.getText(messageId));
	}

	@Override
	public void info(CharSequence message)
	{
		submit(1, message, 0);
	}

	@Override
	public void error2(int resId)
	{
		error2(ResUtil.getText(resId));
	}

	@Override
	public void errorLn(CharSequence message)
	{
		submit(6, message, 1);
	}

	@Override
	public void wtf(CharSequence message)
	{
		submit(7, message, 0);
	}

	@Override
	public void printLn(CharSequence message)
	{
		submit(4, message, 1);
	}

	@Override
	public void debugLn(int messageId)
	{
		debugLn(ResUtil.getText(messageId));
	}

	@Override
	public void traceLn(CharSequence message)
	{
		submit(2, message, 1);
	}

	@Override
	public void verboseLn(int messageId)
	{
		verboseLn(ResUtil.getText(messageId));
	}

	@Override
	public void error2(CharSequence message)
	{
		submit(6, message, 0);
	}

	@Override
	public void print(CharSequence message)
	{
		submit(4, message, 0);
	}

	@Override
	public void warnLn(CharSequence message)
	{
		submit(5, message, 1);
	}

	@Override
	public LogConfigBuilder setAlpha(float alpha)
	{
		record.alpha = ResUtil.toPx(alpha);
		return this;
	}

	@Override
	public LogConfigBuilder setVisible(boolean visible)
	{
		record.visible = visible;
		return this;
	}

	@Override
	public void wtfLn(CharSequence message)
	{
		submit(7, message, 1);
	}

	@Override
	public void trace(CharSequence message)
	{
		submit(2, message, 0);
	}

	@Override
	public void verboseLn(CharSequence message)
	{
		submit(0, message, 1);
	}

	public void submit(final int priority, final CharSequence message, final int itemType)
	{
		// Each call overwrites only level, message, item type, column (always 17) and offsets
		// (reset to 0). Every other field keeps its configured value.
		record.level = priority;
		record.message = message;
		record.itemType = itemType;

		// 固定使用 17
		record.column = 17;

		record.offsetX = 0;
		record.offsetY = 0;

		// Formatting happens synchronously on the caller's thread before dispatch.
		LogDispatcher.getInstance().dispatch(LogFormatter.getInstance().format(this.record));
	}

	@Override
	public LogBuilderResult apply()
	{
		// Both `apply` and `config` return this same object, so the result and the builder share
		// state.
		return this;
	}

	@Override
	public LogConfigBuilder config()
	{
		return this;
	}
}
