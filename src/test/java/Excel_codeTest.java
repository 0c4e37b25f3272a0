/*
 * Tests Excel_code by building small workbooks in a temporary folder or using the sample files
 * under MTF, then checking both the text printed to System.out and the map from Return_map.
 * System.out is swapped for a buffer before each test and restored after, so each assertion sees
 * only that test's output.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Excel_codeTest {

	@Rule
	public TemporaryFolder tmp=new TemporaryFolder();
	private final PrintStream old=System.out;
	private final ByteArrayOutputStream out=new ByteArrayOutputStream();
	private final Excel_code ec=new Excel_code();

	@Before
	public void capture() {
		System.setOut(new PrintStream(out,true));
	}

	@After
	public void restore() {
		System.setOut(old);
	}

	/**
	 * Writes kv as key/value pairs, pair n going to cells 0 and 1 of row n, so six strings give
	 * rows 0 to 2; an odd length runs kv[i+1] past the end.
	 */
	private File make(Workbook wb,String name,String sheet,String... kv) throws Exception {
		Sheet s=wb.createSheet(sheet);
		for(int i=0;i<kv.length;i+=2){
			Row r=s.createRow(i/2);
			r.createCell(0).setCellValue(kv[i]);
			r.createCell(1).setCellValue(kv[i+1]);
		}
		File f=tmp.newFile(name);
		try(FileOutputStream o=new FileOutputStream(f)){
			wb.write(o);
		}
		return f;
	}

	@Test
	public void xlsx_sheet_is_read_by_its_name_with_its_row_count() throws Exception {
		// The repeated key a means the later row wins in the map (a=3), while the printed count
		// still covers all three rows.
		File f=make(new XSSFWorkbook(),"data.xlsx","Data","a","1","b","2","a","3");
		ec.Read_Excel(f.getPath(),"Data");
		assertEquals("Number of rows:3",out.toString().trim());
		assertEquals("{a=3, b=2}",ec.Return_map().toString());
	}

	@Test
	public void xls_is_read_whatever_the_case_of_its_extension() throws Exception {
		// Copied under an upper-case name so only the case of the extension differs from the
		// sample.
		File f=new File(tmp.getRoot(),"TC2.XLS");
		Files.copy(new File("MTF/Tc2.xls").toPath(),f.toPath());
		ec.Read_Excel(f.getPath(),"Sheet1");
		assertEquals("Number of rows:2",out.toString().trim());
		assertEquals("Search for a product",ec.Return_map().get("Step2"));
	}

	@Test
	public void other_names_give_an_empty_map_and_leave_earlier_maps_alone() throws Exception {
		ec.Read_Excel("MTF/Tc1.xlsx","Sheet1");
		Map<String,String> tc1=ec.Return_map();
		// A text file and a file with no extension both give an empty map, yet the map taken from
		// the first read still holds its two entries.
		ec.Read_Excel("MTF/notes.txt","Sheet1");
		assertEquals(Collections.emptyMap(),ec.Return_map());
		ec.Read_Excel("MTF/Tc1.xlsx","Sheet1");
		ec.Read_Excel("README","Sheet1");
		assertEquals(Collections.emptyMap(),ec.Return_map());
		assertEquals(2,tc1.size());
	}

	@Test
	public void print_gives_one_key_value_line_per_entry() {
		ec.Print_data_from_hashmap(Collections.singletonMap("Step1","Open"));
		assertEquals("Step1:Open"+System.lineSeparator(),out.toString());
	}

	@Test
	public void write_puts_the_read_map_into_sheet1_of_an_xls() throws Exception {
		// The three old rows must not survive the write, since reading back has to give exactly
		// Tc1's two entries.
		File f=make(new HSSFWorkbook(),"copy.xls","Sheet1","old1","x","old2","y","old3","z");
		ec.Read_Excel("MTF/Tc1.xlsx","Sheet1");
		Map<String,String> tc1=ec.Return_map();
		ec.Write_Excel(f.getPath());
		Excel_code back=new Excel_code();
		back.Read_Excel(f.getPath(),"Sheet1");
		assertEquals(tc1,back.Return_map());
	}
}
