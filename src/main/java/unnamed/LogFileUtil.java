/*
 * Stores log payloads as files under `filesDir/infoc_sdk_s/<type>`, named
 * `reportTime_uuid_millis_count.ich`. `readBytes` reads a file back. `renameWithNextIndex` bumps
 * the trailing count after each attempt. `needsRotation` uses the name's timestamp and count to
 * decide whether a file is too old or has been tried too often.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.SneakyThrows;

public final class LogFileUtil
{
	public static boolean saveLogBytes(final Context context, final String type, final String reportTime, byte[] logBytes)
	{
		if (context != null && logBytes != null)
		{
			File baseDir = new File(context.getFilesDir(), "infoc_sdk_s");
			if (!baseDir.exists())
			{
				// `mkdir` creates one level only, so the base folder must exist before the type
				// folder.
				baseDir.mkdir();
			}

			File targetDir = new File(baseDir, type);
			if (!targetDir.exists())
			{
				targetDir.mkdir();
			}

			// For example, reportTime "r" gives `r_<uuid>_1700000000000_0.ich`; the trailing 0 is
			// the attempt count read by the other methods.
			String reportedEncrypt = reportTime + "_" + UUID.randomUUID().toString() + "_" + System.currentTimeMillis() + "_0.ich";
			boolean result = false;
			try
			{
				File targetFile = new File(targetDir, reportedEncrypt);
				FileOutputStream fos = new FileOutputStream(targetFile);
				// `tryLock` returns null when the lock is held elsewhere. Nothing is written and
				// false is returned, though the file was already created empty.
				FileLock fileLock = fos.getChannel().tryLock();
				if (fileLock != null)
				{
					fos.write(logBytes);
					fileLock.release();
					result = true;
				}

				fos.close();
			}
			catch (IOException e)
			{
				LogUtil.logException(e);
			}

			return result;
		}

		return false;
	}

	@SneakyThrows
	public static byte[] readBytes(File logFile)
	{
		FileInputStream fis = new FileInputStream(logFile);
		byte[] array;
		// `available()` only sizes the buffer, capped at 1024 bytes. The loop still reads the
		// whole file, and an empty file yields null.
		int readLength = fis.available();
		if (readLength > 1024)
		{
			readLength = 1024;
		}

		if (readLength <= 0)
		{
			fis.close();
			return null;
		}

		byte[] buf = new byte[readLength];
		ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();

		int length;
		while ((length = fis.read(buf)) != -1)
		{
			arrayOutputStream.write(buf, 0, length);
		}

		array = arrayOutputStream.toByteArray();
		fis.close();
		return array;
	}

	public static File getLogDir(Context context, final String type)
	{
		File targetDir = new File(context.getFilesDir() + File.separator + "infoc_sdk_s" + File.separator + type);
		return targetDir;
	}

	public static void renameWithNextIndex(File logFile)
	{
		try
		{
			String reportedRecordInfo = logFile.getName();
			Matcher m = Pattern.compile(".*_(\\d+).ich").matcher(reportedRecordInfo);
			int currentId = 0;
			if (m.matches())
			{
				currentId = Integer.parseInt(m.group(1));
			}
			// For example, `r_u_1700_2.ich` becomes `r_u_1700_3.ich`. A failed rename is ignored
			// apart from skipping the log line.
			String newName = reportedRecordInfo.replaceAll("_(\\d+).ich", "_" + (currentId + 1) + ".ich");
			File newFile = new File(logFile.getParent() + File.separator + newName);
			boolean reportedSuccess = logFile.renameTo(newFile);
			if (reportedSuccess)
			{
				LogUtil.log("重命名：" + reportedRecordInfo + "  --> " + newName);
			}
		}
		catch (Exception e)
		{
			LogUtil.logException(e);
		}

	}

	public static boolean needsRotation(File logFile, int oldRotationInterval, int sensorWarmUpInterval, int logInterval)
	{
		// Scales both thresholds down; for example logInterval 5000 gives divisor 6.
		int divisor = logInterval / 1000 + 1;
		long timestamp = 0L;
		int currentId = 0;
		try
		{
			// 文件名末尾为 _时间戳_次数.ich
			String reportedRecordInfo = logFile.getName();
			// Group 1 is the creation millis, group 2 the count. A name that does not match leaves
			// the timestamp at 0, which makes the method return true.
			Pattern p = Pattern.compile(".*_(\\d+)_(\\d+).ich");
			Matcher m = p.matcher(reportedRecordInfo);
			if (m.matches())
			{
				timestamp = Long.parseLong(m.group(1));
				try
				{
					currentId = Integer.parseInt(m.group(2));
					m.reset(String.valueOf(currentId + 1));
				}
				catch (Exception e)
				{
					LogUtil.logException(e);
				}
			}
		}
		catch (Exception e)
		{
			LogUtil.logException(e);
		}

		// The age limit in days is at least 1 and the attempt limit at least 3. For example, with
		// divisor 6, oldRotationInterval 14 gives 2 days and sensorWarmUpInterval 30 gives 5
		// attempts.
		int currentTime = oldRotationInterval / divisor;
		currentTime = currentTime > 0 ? currentTime : 1;

		int currentInterval = sensorWarmUpInterval / divisor;
		currentInterval = currentInterval < 3 ? 3 : currentInterval;
		// The day count uses integer division before adding 0.5, so the cast truncates. For
		// example, 1.9 days counts as 1, below a limit of 2.
		return timestamp <= 0L || (long) ((System.currentTimeMillis() - timestamp) / 86400000L + 0.5D) >= currentTime || currentId >= currentInterval;
	}
}
